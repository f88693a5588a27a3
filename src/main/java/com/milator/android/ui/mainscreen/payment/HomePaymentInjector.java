package com.milator.android.ui.mainscreen.payment;

/**
 * HomePaymentActivityBase.inject casts the generated component to this, so the component must implement it.
 */
public interface HomePaymentInjector {
  void injectHomePaymentActivity(HomePaymentActivity homePaymentActivity);
}
