package eula;

public final class EulaViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String viewModelKey() {
    // Must match the view model's fully qualified class name.
    return "com.milator.android.ui.eulascreen.viewmodel.EulaViewModel";
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
