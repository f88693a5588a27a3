package mainscreeninjection;

import com.milator.android.ui.mainscreen.fragment.LocationsFragment;

/**
 * Injects the members of a LocationsFragment instance.
 */
public interface LocationsFragmentInjector {
  void inject(LocationsFragment fragment);
}
