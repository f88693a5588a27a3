package gift;

public final class GiftViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String viewModelKey() {
    // Must match the view model's fully qualified class name.
    return "com.milator.android.ui.giftscreen.viewmodel.GiftViewModel";
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
