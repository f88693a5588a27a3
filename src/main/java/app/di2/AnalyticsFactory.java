/*
 * Calls the module's provideAnalytics with the context; checkNotNullFromProvides throws if the
 * module returns null.
 */
package app.di2;

import analytics.Analytics;
import android.content.Context;
import dagger.internal.Preconditions;

public final class AnalyticsFactory {
  public static Analytics provide(AppProvidersModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalytics(context));
  }
}
