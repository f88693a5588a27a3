package mainscreeninjection;

import com.milator.android.ui.mainscreen.fragment.HistoryFragment;

/**
 * Injects the members of a HistoryFragment instance.
 */
public interface HistoryFragmentInjector {
  void inject(HistoryFragment fragment);
}
