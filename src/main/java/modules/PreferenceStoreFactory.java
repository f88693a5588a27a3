/*
 * Gets a PreferenceStore from ServiceModule.providePreferenceStore, and Dagger's check turns a
 * null result into a NullPointerException.
 */
package modules;

import preferences.PreferenceStore;
import dagger.internal.Preconditions;

public final class PreferenceStoreFactory {
  public static PreferenceStore provide(ServiceModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePreferenceStore());
  }
}
