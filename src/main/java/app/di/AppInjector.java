package app.di;

import com.milator.android.App;

/**
 * Injects the members of the App instance.
 */
public interface AppInjector {
  void inject(App app);
}
