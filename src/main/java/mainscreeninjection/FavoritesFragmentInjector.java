package mainscreeninjection;

import com.milator.android.ui.mainscreen.fragment.FavoritesFragment;

/**
 * Injects the members of a FavoritesFragment instance.
 */
public interface FavoritesFragmentInjector {
  void inject(FavoritesFragment fragment);
}
