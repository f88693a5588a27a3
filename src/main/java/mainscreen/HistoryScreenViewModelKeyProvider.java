package mainscreen;

public final class HistoryScreenViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String viewModelKey() {
    // Must match the view model's fully qualified class name.
    return "com.milator.android.ui.mainscreen.viewmodel.HistoryScreenViewModel";
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
