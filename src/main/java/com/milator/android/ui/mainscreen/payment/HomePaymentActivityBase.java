/*
 * Registers a context-available listener at construction so the payment activity injects its own
 * fields through the Hilt component once, as soon as its first context is available.
 */
package com.milator.android.ui.mainscreen.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.milator.android.ui.common.PaymentBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HomePaymentActivityBase extends PaymentBaseActivity {

  HomePaymentActivityBase() {
    registerInjectionCallback();
  }

  private boolean injected = false;

  // Injects dependencies once the activity's context becomes available.
  private void registerInjectionCallback() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  protected void inject() {
    // The flag makes repeat calls no-ops, and it is set before the injection call, so an injection
    // that throws is not tried again.
    if (!injected) {
      injected = true;
      ((HomePaymentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomePaymentActivity((HomePaymentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
