package eulainjection;

import com.milator.android.ui.eulascreen.fragments.EulaFragment;

/**
 * Injects the members of an EulaFragment instance.
 */
public interface EulaFragmentInjector {
  void inject(EulaFragment fragment);
}
