/*
 * Hilt's activity-scope component. It implements the injector interfaces of the app's activities
 * and screens, so one component per activity can inject any of them. Its entry points let Hilt's
 * managers get ViewModel factories and build fragment and view components beneath it.
 */
package app.di;

import com.milator.android.ui.common.ActivityInjector;
import com.milator.android.ui.datasharingconsentscreen.DataSharingConsentActivityInjector;
import com.milator.android.ui.eulascreen.EulaActivityInjector;
import com.milator.android.ui.giftscreen.GiftActivityInjector;
import com.milator.android.ui.mainscreen.MainActivityInjector;
import com.milator.android.ui.mainscreen.payment.HomePaymentInjector;
import com.milator.android.ui.mainscreen.traffic.TrafficOverInjector;
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingInjector;
import com.milator.android.ui.settings.SettingsInjector;
import com.milator.android.ui.splashscreen.SplashInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity injected through one of these interfaces casts this component to that interface, so
 * each such interface has to be listed here.
 */
public abstract class ActivityComponent implements GeneratedComponent,
    dagger.hilt.android.components.ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    ActivityInjector, SafeBrowsingInjector, TrafficOverInjector, HomePaymentInjector,
    GiftActivityInjector, SettingsInjector, MainActivityInjector,
    DataSharingConsentActivityInjector, EulaActivityInjector, SplashInjector {
}
