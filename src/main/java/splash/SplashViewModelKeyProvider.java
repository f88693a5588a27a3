package splash;

public final class SplashViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String viewModelKey() {
    // Must match the view model's fully qualified class name.
    return "com.milator.android.ui.splashscreen.viewmodel.SplashViewModel";
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
