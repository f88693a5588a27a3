package com.milator.android.ui.common;

/**
 * Injects the members of a PaymentBaseActivity instance.
 */
public interface ActivityInjector {
  void inject(PaymentBaseActivity paymentBaseActivity);
}
