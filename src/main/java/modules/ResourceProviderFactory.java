/*
 * Calls DatabaseModule.provideResourceProvider and returns its result; Dagger's check turns a null
 * into a NullPointerException.
 */
package modules;

import resources.ResourceProvider;
import dagger.internal.Preconditions;

public final class ResourceProviderFactory {
  public static ResourceProvider provide(DatabaseModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideResourceProvider());
  }
}
