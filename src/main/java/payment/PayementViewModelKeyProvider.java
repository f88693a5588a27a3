package payment;

public final class PayementViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String viewModelKey() {
    // Must match the view model's fully qualified class name.
    return "com.milator.android.ui.payment.viewmodel.PayementViewModel";
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
