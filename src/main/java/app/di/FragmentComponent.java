/*
 * Hilt's fragment-scope component, a child of ActivityComponent. It implements each fragment
 * injector interface and adds inject methods for the payment nav and splash fragments. Its entry
 * points supply fragment ViewModel factories and build view components tied to a fragment.
 */
package app.di;

import app.payment.fragment.PaymentNavFragment;

import com.milator.android.ui.common.fragment.FragmentInjector;
import com.milator.android.ui.splashscreen.fragments.SplashFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import eulainjection.EulaFragmentInjector;

import injection.WebFragmentInjector;

import mainscreeninjection.FavoritesFragmentInjector;
import mainscreeninjection.HistoryFragmentInjector;
import mainscreeninjection.HomeFragmentInjector;
import mainscreeninjection.LocationsFragmentInjector;
import mainscreeninjection.ReportIssueFragmentInjector;

public abstract class FragmentComponent implements GeneratedComponent,
    dagger.hilt.android.components.FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    FragmentInjector, LocationsFragmentInjector, HistoryFragmentInjector, HomeFragmentInjector,
    ReportIssueFragmentInjector, FavoritesFragmentInjector, EulaFragmentInjector,
    WebFragmentInjector {
  /**
   * These two fragments are injected through methods declared here, not through an injector
   * interface.
   */
  public abstract void inject(PaymentNavFragment paymentNavFragment);

  public abstract void inject(SplashFragment splashFragment);
}
