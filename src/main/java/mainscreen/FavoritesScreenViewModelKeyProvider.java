package mainscreen;

public final class FavoritesScreenViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String viewModelKey() {
    // Must match the view model's fully qualified class name.
    return "com.milator.android.ui.mainscreen.viewmodel.FavoritesScreenViewModel";
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
