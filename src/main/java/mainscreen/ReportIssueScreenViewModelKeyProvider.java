package mainscreen;

public final class ReportIssueScreenViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String viewModelKey() {
    // Must match the view model's fully qualified class name.
    return "com.milator.android.ui.mainscreen.viewmodel.ReportIssueScreenViewModel";
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
