package mainscreeninjection;

import com.milator.android.ui.mainscreen.fragment.HomeFragment;

/**
 * Injects the members of a HomeFragment instance.
 */
public interface HomeFragmentInjector {
  void inject(HomeFragment fragment);
}
