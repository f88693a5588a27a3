package injection;

import com.milator.android.ui.settings.fragment.WebFragment;

/**
 * Injects the members of a WebFragment instance.
 */
public interface WebFragmentInjector {
  void injectWebFragment(WebFragment webFragment);
}
