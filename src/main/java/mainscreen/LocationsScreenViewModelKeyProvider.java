package mainscreen;

public final class LocationsScreenViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String viewModelKey() {
    // Must match the view model's fully qualified class name.
    return "com.milator.android.ui.mainscreen.viewmodel.LocationsScreenViewModel";
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
