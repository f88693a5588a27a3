/*
 * Builds the app's dependency graph for Hilt. A root component holds nineteen lazily created
 * singletons, and nested components for the retained activity scope, activities, fragments, views
 * and view models read that root's providers for every value they inject. Each singleton is a
 * DoubleCheck wrapper around a SwitchingProvider whose integer id picks one case in a switch: the
 * factory to call and the other singletons it needs. The first get() of a value therefore builds
 * its whole dependency chain, and later calls return the cached objects. Builder.build needs an
 * ApplicationContextModule and creates every other module with its no-argument constructor. View
 * models are made on request through a ViewModelCBuilder whose providers construct a new object on
 * each get().
 */
package app.di;

import analytics.Analytics;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import dagger.hilt.android.ViewModelLifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import api.ServerApi;

import app.di2.AnalyticsFactory;
import app.di2.AppProvidersModule;
import app.di2.ConfigurationControllerFactory;
import app.di2.ConnectionManagerFactory;
import app.di2.NavOptionsBuilderFactory;
import app.di2.SharedPreferencesFactory;
import app.payment.fragment.PaymentNavFragment;

import com.milator.android.App;
import com.milator.android.ui.common.ActivityMembersInjector;
import com.milator.android.ui.common.PaymentBaseActivity;
import com.milator.android.ui.common.ConfigurationController;
import com.milator.android.ui.common.fragment.BaseFragment;
import com.milator.android.ui.common.fragment.FragmentMembersInjector;
import com.milator.android.ui.datasharingconsentscreen.DataSharingConsentActivity;
import com.milator.android.ui.datasharingconsentscreen.DataSharingConsentViewModel;
import com.milator.android.ui.datasharingconsentscreen.DataSharingConsentViewModelKeyProvider;
import com.milator.android.ui.eulascreen.EulaActivity;
import com.milator.android.ui.eulascreen.fragments.EulaFragment;
import com.milator.android.ui.eulascreen.viewmodel.EulaViewModel;
import com.milator.android.ui.giftscreen.GiftActivity;
import com.milator.android.ui.giftscreen.GiftActivityFieldInjector;
import com.milator.android.ui.giftscreen.viewmodel.GiftViewModel;
import com.milator.android.ui.mainscreen.MainActivity;
import com.milator.android.ui.mainscreen.fragment.FavoritesFragment;
import com.milator.android.ui.mainscreen.fragment.HistoryFragment;
import com.milator.android.ui.mainscreen.fragment.HomeFragment;
import com.milator.android.ui.mainscreen.fragment.LocationsFragment;
import com.milator.android.ui.mainscreen.fragment.ReportIssueFragment;
import com.milator.android.ui.mainscreen.payment.HomePaymentActivity;
import com.milator.android.ui.mainscreen.traffic.TrafficOverActivity;
import com.milator.android.ui.mainscreen.traffic.TrafficOverFieldInjector;
import com.milator.android.ui.mainscreen.view.LocationSelectorView;
import com.milator.android.ui.mainscreen.view.LocationSelectorViewFieldInjector;
import com.milator.android.ui.mainscreen.view.ReportLocationSelectorView;
import com.milator.android.ui.mainscreen.view.ReportLocationSelectorViewFieldInjector;
import com.milator.android.ui.mainscreen.viewmodel.FavoritesScreenViewModel;
import com.milator.android.ui.mainscreen.viewmodel.HistoryScreenViewModel;
import com.milator.android.ui.mainscreen.viewmodel.HomeScreenViewModel;
import com.milator.android.ui.mainscreen.viewmodel.LocationsScreenViewModel;
import com.milator.android.ui.mainscreen.viewmodel.ReportIssueScreenViewModel;
import com.milator.android.ui.payment.viewmodel.PayementViewModel;
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingActivity;
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingExtensionViewModel;
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingExtensionViewModelKeyProvider;
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingFieldInjector;
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingViewModel;
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingViewModelKeyProvider;
import com.milator.android.ui.settings.SettingsActivity;
import com.milator.android.ui.settings.fragment.WebFragment;
import com.milator.android.ui.splashscreen.SplashActivity;
import com.milator.android.ui.splashscreen.fragments.SplashFragment;
import com.milator.android.ui.splashscreen.viewmodel.SplashViewModel;
import com.milator.data.data.db.VpnDatabase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import datasource.LocalDataSource;

import eula.EulaViewModelKeyProvider;

import gift.GiftViewModelKeyProvider;

import retrofit2.Retrofit;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import androidx.navigation.NavOptions;

import mainscreen.FavoritesScreenViewModelKeyProvider;
import mainscreen.HistoryScreenViewModelKeyProvider;
import mainscreen.HomeScreenViewModelKeyProvider;
import mainscreen.LocationsScreenViewModelKeyProvider;
import mainscreen.ReportIssueScreenViewModelKeyProvider;

import modules.ApiServiceFactory;
import modules.ApplicationSettingsRepositoryFactory;
import modules.ConfigurationRepositoryFactory;
import modules.OkHttpClientFactory;
import modules.DatabaseModule;
import modules.LoggingInterceptorFactory;
import modules.LocalDataSourceFactory;
import modules.NetworkModule;
import modules.PreferenceStoreFactory;
import modules.RepositoryModule;
import modules.ResourceProviderFactory;
import modules.RetrofitFactory;
import modules.ServerApiFactory;
import modules.ServerRepositoryFactory;
import modules.ServiceModule;
import modules.ServiceRetrofitFactory;
import modules.UiModule;
import modules.UserRepositoryFactory;
import modules.ViewModelModule;
import modules.VpnDatabaseFactory;

import payment.PayementViewModelKeyProvider;

import okhttp3.OkHttpClient;

import preferences.PreferenceStore;

import repository.ApplicationSettingsRepository;
import repository.ConfigurationRepository;
import repository.ServerRepository;
import repository.UserRepository;

import resources.ResourceProvider;

import splash.SplashViewModelKeyProvider;

import vpn.connection.ConnectionManager;

/**
 * The suppressed warnings cover the unchecked casts of SwitchingProvider results to T and the raw
 * Provider casts used to fill the view-model map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Entry point of the graph: only applicationContextModule has to be supplied on the returned
  // Builder before build().
  public static Builder builder() {
    return new Builder();
  }

  // Root component. Its module fields are read by the root SwitchingProvider whenever a singleton
  // is first built. Every nested component keeps a reference to this instance and reads its
  // provider fields directly, so all scopes share one set of singletons per AppComponentImpl.
  private static final class AppComponentImpl extends AppComponent {
    private final AppProvidersModule appProvidersModule;

    private final ApplicationContextModule applicationContextModule;

    private final UiModule uiModule;

    private final NetworkModule networkModule;

    private final RepositoryModule repositoryModule;

    private final DatabaseModule databaseModule;

    private final ViewModelModule viewModelModule;

    private final ServiceModule serviceModule;

    /**
     * Field initializers run before the constructor body, so the SwitchingProviders created in
     * initialize already receive a non-null reference to this component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each Provider field is assigned once in initialize and only read afterwards. The DoubleCheck
     * wrapper creates the value on the first get() and returns that same object on every later
     * call.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider;

    /**
     * Read by injectApp and by HomeScreenViewModel only.
     */
    private Provider<ConnectionManager> connectionManagerProvider;

    /**
     * No root binding depends on Analytics. It is read by activities, fragments, views and six of
     * the twelve view models.
     */
    private Provider<Analytics> analyticsProvider;

    /**
     * A single NavOptions.Builder that no other binding depends on; fragments are its only
     * readers.
     */
    private Provider<NavOptions.Builder> navOptionsBuilderProvider;

    private Provider<VpnDatabase> vpnDatabaseProvider;

    private Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<LocalDataSource> localDataSourceProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Read by the Home, Locations and ReportIssue view models.
     */
    private Provider<ConfigurationController> configurationControllerProvider;

    private Provider<Retrofit> serviceRetrofitProvider;

    private Provider<ServerApi> serverApiProvider;

    /**
     * Read by HomeScreenViewModel and PayementViewModel.
     */
    private Provider<ServerRepository> serverRepositoryProvider;

    /**
     * Only HomeScreenViewModel reads this provider.
     */
    private Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * Module fields are stored before initialize runs. No provider reads them until its first
     * get(), so the component is complete before anything can be resolved.
     */
    private AppComponentImpl(AppProvidersModule appProvidersModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        RepositoryModule repositoryModuleParam, NetworkModule networkModuleParam,
        DatabaseModule databaseModuleParam, ViewModelModule viewModelModuleParam,
        ServiceModule serviceModuleParam, UiModule uiModuleParam) {
      this.appProvidersModule = appProvidersModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.uiModule = uiModuleParam;
      this.networkModule = networkModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.databaseModule = databaseModuleParam;
      this.viewModelModule = viewModelModuleParam;
      this.serviceModule = serviceModuleParam;
      initialize(appProvidersModuleParam, applicationContextModuleParam, repositoryModuleParam, networkModuleParam, databaseModuleParam, viewModelModuleParam, serviceModuleParam, uiModuleParam);
    }

    /**
     * The assignments run in dependency order, each provider after those its get() reads, but
     * nothing relies on that. A SwitchingProvider only looks up the other fields inside get(), so
     * the only rule is that every field is assigned before the first get().
     */
    private void initialize(final AppProvidersModule appProvidersModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final RepositoryModule repositoryModuleParam, final NetworkModule networkModuleParam,
        final DatabaseModule databaseModuleParam, final ViewModelModule viewModelModuleParam,
        final ServiceModule serviceModuleParam, final UiModule uiModuleParam) {
      // Ids are labels that must match the case numbers in the root SwitchingProvider. For
      // example, id 2 here reaches case 2, which builds SharedPreferences from the application
      // context.
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponentImpl, 2));
      this.applicationSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationSettingsRepository>(appComponentImpl, 1));
      // Trace of the first connectionManagerProvider.get(): case 0 asks for the settings
      // repository, case 1 asks for SharedPreferences, and case 2 builds it from the context. The
      // three objects are cached as the calls return, so later gets of any of them skip the
      // factories.
      this.connectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionManager>(appComponentImpl, 0));
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(appComponentImpl, 3));
      this.navOptionsBuilderProvider = DoubleCheck.provider(new SwitchingProvider<NavOptions.Builder>(appComponentImpl, 4));
      this.vpnDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VpnDatabase>(appComponentImpl, 6));
      // Only created when the OkHttpClient (id 9) is first built.
      this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.logging.HttpLoggingInterceptor>(appComponentImpl, 10));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 9));
      // Ids 8 and 17 give two separate Retrofit singletons. Only id 8 feeds ApiService, and only id 17
      // feeds ServerApi.
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 8));
      // A first get() calls ids 7, 8, 9 and 10 in that order. The objects come into being in
      // reverse: interceptor, client, Retrofit, then ApiService.
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponentImpl, 7));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(appComponentImpl, 12));
      this.localDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalDataSource>(appComponentImpl, 11));
      this.resourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(appComponentImpl, 13));
      // Depends on providers assigned above it. DoubleCheck means its large chain runs at most
      // once per component.
      this.configurationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationRepository>(appComponentImpl, 5));
      // Takes the ConfigurationRepository singleton, so building the controller first also builds
      // the whole chain under id 5.
      this.configurationControllerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationController>(appComponentImpl, 14));
      this.serviceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 17));
      this.serverApiProvider = DoubleCheck.provider(new SwitchingProvider<ServerApi>(appComponentImpl, 16));
      // ServerRepository needs ServerApi (16), which needs the second Retrofit (17), which reuses
      // the OkHttpClient (9).
      this.serverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServerRepository>(appComponentImpl, 15));
      // Needs only serviceModule, so its first get() builds no other singleton.
      this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStore>(appComponentImpl, 18));
    }

    /**
     * Field injection of the application object. The first call also builds ConnectionManager and,
     * through it, ApplicationSettingsRepository and SharedPreferences.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Collections.emptySet() is immutable and the same for every caller, so no value is
     * contributed for this setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * Sets the ConnectionManager field through App_MembersInjector and returns the instance.
     * Calling it again sets the same singleton again.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
      return instance;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder, and each build() of it a new ActivityRetainedCImpl. All of
      // them read the same root singletons.
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    /**
     * Needs no input, so build() can be called right away.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
      private final AppComponentImpl appComponentImpl;

      private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new ActivityRetainedCImpl(appComponentImpl);
      }
    }

    /**
     * Retained-activity scope. It owns only the lifecycle object. The activity and view-model
     * builders it creates carry both this instance and the root.
     */
    private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl = this;

      /**
       * Typed as Object and cast on read. DoubleCheck keeps one lifecycle per retained component,
       * so repeated getActivityRetainedLifecycle calls on the same component return the same
       * object.
       */
      private Provider<Object> activityProvider;

      /**
       * Only the provider is set up here; the lifecycle object itself is made on the first
       * getActivityRetainedLifecycle call.
       */
      private ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        initialize();
      }

      private void initialize() {
        // Id 0 is the only value the nested SwitchingProvider accepts.
        this.activityProvider = DoubleCheck.provider(new SwitchingProvider<Object>(appComponentImpl, activityRetainedCImpl, 0));
      }

      @Override
      public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
      }

      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the only valid case returns the retained lifecycle.
        return (ActivityRetainedLifecycle) activityProvider.get();
      }

      /**
       * Dispatches on id like the root provider, but only id 0 is valid. Any other id throws
       * AssertionError with the id as its message.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final int id;

        private SwitchingProvider(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, int id) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // A guard takes the place of a switch because this scope has a single binding.
          if (id != 0) {
            throw new AssertionError(id);
          }
          // the retained lifecycle supplied by Hilt
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
      }

      /**
       * Collects the one required input, the Activity. activity(null) fails at once with
       * NullPointerException from checkNotNull. Calling build() without activity() fails with
       * IllegalStateException from checkBuilderRequirement.
       */
      private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
          this.activity = Preconditions.checkNotNull(activity);
          return this;
        }

        @Override
        public ActivityComponent build() {
          // Rejects a builder whose activity() was never called.
          Preconditions.checkBuilderRequirement(activity, Activity.class);
          return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
        }
      }

      /**
       * Activity scope. Each inject method receives the activity to fill as its argument and sets
       * fields from the root's singletons.
       */
      private static final class ActivityCImpl extends ActivityComponent {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * The private helpers for SafeBrowsing, TrafficOver and HomePayment end in 2 because a
         * method with the same name and parameter type already exists as the public entry point,
         * and Java forbids two methods with one signature.
         */
        @Override
        public void inject(PaymentBaseActivity paymentBaseActivity) {
          injectPaymentBaseActivity(paymentBaseActivity);
        }

        @Override
        public void injectSafeBrowsingActivity(SafeBrowsingActivity safeBrowsingActivity) {
          injectSafeBrowsingActivity2(safeBrowsingActivity);
        }

        @Override
        public void injectTrafficOverActivity(TrafficOverActivity trafficOverActivity) {
          injectTrafficOverActivity2(trafficOverActivity);
        }

        @Override
        public void injectHomePaymentActivity(HomePaymentActivity homePaymentActivity) {
          injectHomePaymentActivity2(homePaymentActivity);
        }

        @Override
        public void inject(GiftActivity giftActivity) {
          injectGiftActivity(giftActivity);
        }

        /**
         * SettingsActivity, DataSharingConsentActivity, EulaActivity and SplashActivity have empty
         * bodies. This component sets no fields on them, so these calls return without touching
         * the instance.
         */
        @Override
        public void injectSettingsActivity(SettingsActivity settingsActivity) {
        }

        @Override
        public void inject(MainActivity mainActivity) {
          injectMainActivity(mainActivity);
        }

        @Override
        public void inject(DataSharingConsentActivity dataSharingConsentActivity) {
        }

        @Override
        public void inject(EulaActivity eulaActivity) {
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
        }

        /**
         * A new FragmentCBuilder per call. It carries this activity component so fragment
         * components can reach its view-model factory.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
          return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Views built through this builder get a component tied to this activity with no fragment
         * in between.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
          return new ViewCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * PaymentBaseActivity, HomePaymentActivity and MainActivity all go through
         * ActivityMembersInjector. The other activities use their own injector classes, but the
         * value is the same Analytics singleton.
         */
        private PaymentBaseActivity injectPaymentBaseActivity(PaymentBaseActivity instance) {
          ActivityMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private SafeBrowsingActivity injectSafeBrowsingActivity2(SafeBrowsingActivity instance) {
          SafeBrowsingFieldInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private TrafficOverActivity injectTrafficOverActivity2(TrafficOverActivity instance) {
          TrafficOverFieldInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private HomePaymentActivity injectHomePaymentActivity2(HomePaymentActivity instance) {
          ActivityMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private GiftActivity injectGiftActivity(GiftActivity instance) {
          GiftActivityFieldInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private MainActivity injectMainActivity(MainActivity instance) {
          ActivityMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Pairs the twelve keys with a new ViewModelCBuilder bound to the root and the retained
          // component, not to this activity. A new factory object is made on each call.
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
        }

        /**
         * Twelve keys, one per entry in ViewModelCImpl.getHiltViewModelMap, and the size hint 12 matches
         * that count. A new set is built on every call. When a ViewModel is added or removed,
         * change both lists together.
         */
        public Set<String> getViewModelKeys() {
          // SetBuilder.add rejects a null key with NullPointerException, so every key provider has
          // to return a value.
          return SetBuilder.<String>newSetBuilder(12).add(DataSharingConsentViewModelKeyProvider.viewModelKey()).add(EulaViewModelKeyProvider.viewModelKey()).add(FavoritesScreenViewModelKeyProvider.viewModelKey()).add(GiftViewModelKeyProvider.viewModelKey()).add(HistoryScreenViewModelKeyProvider.viewModelKey()).add(HomeScreenViewModelKeyProvider.viewModelKey()).add(LocationsScreenViewModelKeyProvider.viewModelKey()).add(PayementViewModelKeyProvider.viewModelKey()).add(ReportIssueScreenViewModelKeyProvider.viewModelKey()).add(SafeBrowsingExtensionViewModelKeyProvider.getKey()).add(SafeBrowsingViewModelKeyProvider.getKey()).add(SplashViewModelKeyProvider.viewModelKey()).build();
        }
      }

      /**
       * Same contract as ActivityCBuilder, applied to the Fragment: fragment() rejects null, and
       * build() rejects a builder whose fragment() was never called.
       */
      private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentComponent build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * Fragment graph. Every fragment here receives the same two application singletons: the
       * NavOptions.Builder and Analytics.
       */
      private static final class FragmentCImpl extends FragmentComponent {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;


        }

        /**
         * Each entry point delegates to a helper that makes the same two injections in the same
         * order, NavOptions.Builder first and Analytics second.
         */
        @Override
        public void inject(LocationsFragment locationsFragment) {
          injectLocationsFragment(locationsFragment);
        }

        /**
         * BaseFragment has its own entry point. A subclass injected through its own method is
         * filled by that method alone, because the helpers call FragmentMembersInjector directly
         * rather than going through injectBaseFragment.
         */
        @Override
        public void inject(BaseFragment baseFragment) {
          injectBaseFragment(baseFragment);
        }

        @Override
        public void inject(HistoryFragment historyFragment) {
          injectHistoryFragment(historyFragment);
        }

        @Override
        public void inject(HomeFragment homeFragment) {
          injectHomeFragment(homeFragment);
        }

        @Override
        public void inject(ReportIssueFragment reportIssueFragment) {
          injectReportIssueFragment(reportIssueFragment);
        }

        @Override
        public void inject(FavoritesFragment favoritesFragment) {
          injectFavoritesFragment(favoritesFragment);
        }

        @Override
        public void inject(PaymentNavFragment paymentNavFragment) {
          injectPaymentNavFragment(paymentNavFragment);
        }

        @Override
        public void inject(EulaFragment eulaFragment) {
          injectEulaFragment(eulaFragment);
        }

        /**
         * The helper ends in 2 because a method with this name and parameter type already exists
         * as the public entry point.
         */
        @Override
        public void injectWebFragment(WebFragment webFragment) {
          injectWebFragment2(webFragment);
        }

        @Override
        public void inject(SplashFragment splashFragment) {
          injectSplashFragment(splashFragment);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Fragments reuse the activity's factory, so each call builds a new key set and a new
          // ViewModelCBuilder through ActivityCImpl.
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Each call gives a builder for a view inside this fragment. The component it builds
          // keeps the fragment, activity, retained and root components.
          return new ViewWithFragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        private LocationsFragment injectLocationsFragment(LocationsFragment instance) {
          // The builder passed in is the single root instance from id 4, not a new builder for
          // each fragment.
          FragmentMembersInjector.injectNavOptionsBuilder(instance, appComponentImpl.navOptionsBuilderProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private BaseFragment injectBaseFragment(BaseFragment instance) {
          FragmentMembersInjector.injectNavOptionsBuilder(instance, appComponentImpl.navOptionsBuilderProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
          FragmentMembersInjector.injectNavOptionsBuilder(instance, appComponentImpl.navOptionsBuilderProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private HomeFragment injectHomeFragment(HomeFragment instance) {
          FragmentMembersInjector.injectNavOptionsBuilder(instance, appComponentImpl.navOptionsBuilderProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private ReportIssueFragment injectReportIssueFragment(ReportIssueFragment instance) {
          FragmentMembersInjector.injectNavOptionsBuilder(instance, appComponentImpl.navOptionsBuilderProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
          FragmentMembersInjector.injectNavOptionsBuilder(instance, appComponentImpl.navOptionsBuilderProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private PaymentNavFragment injectPaymentNavFragment(PaymentNavFragment instance) {
          FragmentMembersInjector.injectNavOptionsBuilder(instance, appComponentImpl.navOptionsBuilderProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private EulaFragment injectEulaFragment(EulaFragment instance) {
          FragmentMembersInjector.injectNavOptionsBuilder(instance, appComponentImpl.navOptionsBuilderProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private WebFragment injectWebFragment2(WebFragment instance) {
          FragmentMembersInjector.injectNavOptionsBuilder(instance, appComponentImpl.navOptionsBuilderProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private SplashFragment injectSplashFragment(SplashFragment instance) {
          // The helpers differ only in their parameter type, so a fragment class that needs
          // another field needs its own helper body.
          FragmentMembersInjector.injectNavOptionsBuilder(instance, appComponentImpl.navOptionsBuilderProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }
      }

      /**
       * Needs a View, checked the same way as the other builders. View objects passed to it must
       * be non-null.
       */
      private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewWithFragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
      }

      /**
       * Declares no inject methods, so views created through it receive no fields from this
       * component.
       */
      private static final class ViewWithFragmentCImpl extends ViewWithFragmentComponent {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl, View viewParam) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.fragmentCImpl = fragmentCImpl;


        }
      }

      /**
       * Activity-level view builder with no fragment involved. build() fails with
       * IllegalStateException if view() was never called.
       */
      private static final class ViewCBuilder implements ViewComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public ViewComponent build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, view);
        }
      }

      /**
       * Injects the two location selector views. Each of them gets only the root Analytics
       * singleton.
       */
      private static final class ViewCImpl extends ViewComponent {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            View viewParam) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;


        }

        /**
         * The helpers end in 2 because the public entry points already use the same names and
         * parameter types.
         */
        @Override
        public void injectReportLocationSelectorView(ReportLocationSelectorView reportLocationSelectorView) {
          injectReportLocationSelectorView2(reportLocationSelectorView);
        }

        @Override
        public void injectLocationSelectorView(LocationSelectorView locationSelectorView) {
          injectLocationSelectorView2(locationSelectorView);
        }

        private LocationSelectorView injectLocationSelectorView2(LocationSelectorView instance) {
          // This is the same Analytics object that the activities and fragments receive, taken
          // from the root's DoubleCheck provider.
          LocationSelectorViewFieldInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }

        private ReportLocationSelectorView injectReportLocationSelectorView2(
            ReportLocationSelectorView instance) {
          ReportLocationSelectorViewFieldInjector.injectAnalytics(instance, appComponentImpl.analyticsProvider.get());
          return instance;
        }
      }

      /**
       * View-model builder bound to the root and the retained component, so every view model it
       * builds reads the same root singletons.
       */
      private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
          this.savedStateHandle = Preconditions.checkNotNull(handle);
          return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
          this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
          return this;
        }

        @Override
        public ViewModelComponent build() {
          // Only the SavedStateHandle is checked. build() throws IllegalStateException when
          // savedStateHandle() has not been called.
          Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
          return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle);
        }
      }

      /**
       * View-model scope. Its twelve providers are plain SwitchingProviders without DoubleCheck,
       * so each get() constructs a new ViewModel. The repositories and other arguments passed in
       * are root singletons and are shared by every view model.
       */
      private static final class ViewModelCImpl extends ViewModelComponent {
        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        private Provider<DataSharingConsentViewModel> dataSharingConsentViewModelProvider;

        private Provider<EulaViewModel> eulaViewModelProvider;

        private Provider<FavoritesScreenViewModel> favoritesScreenViewModelProvider;

        private Provider<GiftViewModel> giftViewModelProvider;

        private Provider<HistoryScreenViewModel> historyScreenViewModelProvider;

        private Provider<HomeScreenViewModel> homeScreenViewModelProvider;

        private Provider<LocationsScreenViewModel> locationsScreenViewModelProvider;

        private Provider<PayementViewModel> payementViewModelProvider;

        private Provider<ReportIssueScreenViewModel> reportIssueScreenViewModelProvider;

        private Provider<SafeBrowsingExtensionViewModel> safeBrowsingExtensionViewModelProvider;

        private Provider<SafeBrowsingViewModel> safeBrowsingViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private ViewModelCImpl(AppComponentImpl appComponentImpl,
            ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
          this.appComponentImpl = appComponentImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;

          initialize(savedStateHandleParam);

        }

        /**
         * Ids 0 to 11 follow the alphabetical order of the class names. They must match both the
         * switch cases below and the entries in getHiltViewModelMap.
         */
        private void initialize(final SavedStateHandle savedStateHandleParam) {
          this.dataSharingConsentViewModelProvider = new SwitchingProvider<DataSharingConsentViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
          this.eulaViewModelProvider = new SwitchingProvider<EulaViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
          this.favoritesScreenViewModelProvider = new SwitchingProvider<FavoritesScreenViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
          this.giftViewModelProvider = new SwitchingProvider<GiftViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
          this.historyScreenViewModelProvider = new SwitchingProvider<HistoryScreenViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
          this.homeScreenViewModelProvider = new SwitchingProvider<HomeScreenViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
          this.locationsScreenViewModelProvider = new SwitchingProvider<LocationsScreenViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
          this.payementViewModelProvider = new SwitchingProvider<PayementViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
          this.reportIssueScreenViewModelProvider = new SwitchingProvider<ReportIssueScreenViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
          this.safeBrowsingExtensionViewModelProvider = new SwitchingProvider<SafeBrowsingExtensionViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
          this.safeBrowsingViewModelProvider = new SwitchingProvider<SafeBrowsingViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
          this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
          // Builds a new twelve-entry map on each call, keyed by each ViewModel's fully qualified
          // class name. The raw Provider casts let the typed providers sit in a Map of
          // Provider<ViewModel>. Looking up a name that is not a key gives null, as Map.get does.
          return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(12).put("com.milator.android.ui.datasharingconsentscreen.DataSharingConsentViewModel", ((Provider) dataSharingConsentViewModelProvider)).put("com.milator.android.ui.eulascreen.viewmodel.EulaViewModel", ((Provider) eulaViewModelProvider)).put("com.milator.android.ui.mainscreen.viewmodel.FavoritesScreenViewModel", ((Provider) favoritesScreenViewModelProvider)).put("com.milator.android.ui.giftscreen.viewmodel.GiftViewModel", ((Provider) giftViewModelProvider)).put("com.milator.android.ui.mainscreen.viewmodel.HistoryScreenViewModel", ((Provider) historyScreenViewModelProvider)).put("com.milator.android.ui.mainscreen.viewmodel.HomeScreenViewModel", ((Provider) homeScreenViewModelProvider)).put("com.milator.android.ui.mainscreen.viewmodel.LocationsScreenViewModel", ((Provider) locationsScreenViewModelProvider)).put("com.milator.android.ui.payment.viewmodel.PayementViewModel", ((Provider) payementViewModelProvider)).put("com.milator.android.ui.mainscreen.viewmodel.ReportIssueScreenViewModel", ((Provider) reportIssueScreenViewModelProvider)).put("com.milator.android.ui.safebrowsingscreen.SafeBrowsingExtensionViewModel", ((Provider) safeBrowsingExtensionViewModelProvider)).put("com.milator.android.ui.safebrowsingscreen.SafeBrowsingViewModel", ((Provider) safeBrowsingViewModelProvider)).put("com.milator.android.ui.splashscreen.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).build();
        }

        /**
         * Each case reads only the root's singleton providers. An id outside 0 to 11 throws
         * AssertionError.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
          private final AppComponentImpl appComponentImpl;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ViewModelCImpl viewModelCImpl;

          private final int id;

          private SwitchingProvider(AppComponentImpl appComponentImpl,
              ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.viewModelCImpl = viewModelCImpl;
            this.id = id;
          }

          @SuppressWarnings("unchecked")
          @Override
          public T get() {
            switch (id) {
              case 0: // com.milator.android.ui.datasharingconsentscreen.DataSharingConsentViewModel
              // Needs only ApplicationSettingsRepository, so creating this view model first builds
              // at most that repository and SharedPreferences.
              return (T) new DataSharingConsentViewModel(appComponentImpl.applicationSettingsRepositoryProvider.get());

              case 1: // com.milator.android.ui.eulascreen.viewmodel.EulaViewModel
              return (T) new EulaViewModel(appComponentImpl.applicationSettingsRepositoryProvider.get());

              case 2: // com.milator.android.ui.mainscreen.viewmodel.FavoritesScreenViewModel
              // Java evaluates arguments left to right, so ConfigurationRepository and its chain
              // are built first. Because VpnDatabase (id 6) in that chain already needs the
              // settings repository, the second argument is cached by the time it is requested.
              return (T) new FavoritesScreenViewModel(appComponentImpl.configurationRepositoryProvider.get(), appComponentImpl.applicationSettingsRepositoryProvider.get(), appComponentImpl.analyticsProvider.get());

              case 3: // com.milator.android.ui.giftscreen.viewmodel.GiftViewModel
              return (T) new GiftViewModel(appComponentImpl.applicationSettingsRepositoryProvider.get());

              case 4: // com.milator.android.ui.mainscreen.viewmodel.HistoryScreenViewModel
              return (T) new HistoryScreenViewModel(appComponentImpl.configurationRepositoryProvider.get(), appComponentImpl.applicationSettingsRepositoryProvider.get(), appComponentImpl.analyticsProvider.get());

              case 5: // com.milator.android.ui.mainscreen.viewmodel.HomeScreenViewModel
              // This is the widest graph. The first HomeScreenViewModel can trigger creation of
              // most application singletons, including ConfigurationRepository with its whole
              // chain, ConfigurationController, ServerRepository with its own Retrofit,
              // ConnectionManager and PreferenceStore.
              return (T) new HomeScreenViewModel(appComponentImpl.configurationRepositoryProvider.get(), appComponentImpl.applicationSettingsRepositoryProvider.get(), appComponentImpl.configurationControllerProvider.get(), appComponentImpl.serverRepositoryProvider.get(), appComponentImpl.connectionManagerProvider.get(), appComponentImpl.preferenceStoreProvider.get(), appComponentImpl.analyticsProvider.get());

              case 6: // com.milator.android.ui.mainscreen.viewmodel.LocationsScreenViewModel
              // Needs ConfigurationController, whose own factory reads the same
              // ConfigurationRepository singleton that is passed here as the first argument.
              return (T) new LocationsScreenViewModel(appComponentImpl.configurationRepositoryProvider.get(), appComponentImpl.applicationSettingsRepositoryProvider.get(), appComponentImpl.configurationControllerProvider.get(), appComponentImpl.analyticsProvider.get());

              case 7: // com.milator.android.ui.payment.viewmodel.PayementViewModel
              // Pulls in ServerRepository, and with it ServerApi and the second Retrofit (root ids
              // 15 to 17).
              return (T) new PayementViewModel(appComponentImpl.configurationRepositoryProvider.get(), appComponentImpl.applicationSettingsRepositoryProvider.get(), appComponentImpl.serverRepositoryProvider.get(), appComponentImpl.analyticsProvider.get());

              case 8: // com.milator.android.ui.mainscreen.viewmodel.ReportIssueScreenViewModel
              // Takes the same four dependencies as LocationsScreenViewModel, in the same order.
              return (T) new ReportIssueScreenViewModel(appComponentImpl.configurationRepositoryProvider.get(), appComponentImpl.applicationSettingsRepositoryProvider.get(), appComponentImpl.configurationControllerProvider.get(), appComponentImpl.analyticsProvider.get());

              case 9: // com.milator.android.ui.safebrowsingscreen.SafeBrowsingExtensionViewModel
              // Like SafeBrowsingViewModel below, it depends only on the settings repository.
              return (T) new SafeBrowsingExtensionViewModel(appComponentImpl.applicationSettingsRepositoryProvider.get());

              case 10: // com.milator.android.ui.safebrowsingscreen.SafeBrowsingViewModel
              return (T) new SafeBrowsingViewModel(appComponentImpl.applicationSettingsRepositoryProvider.get());

              case 11: // com.milator.android.ui.splashscreen.viewmodel.SplashViewModel
              // Needs ConfigurationRepository. A SplashViewModel created first therefore builds
              // root ids 5 to 13 together with the settings chain, ids 1 and 2.
              return (T) new SplashViewModel(appComponentImpl.configurationRepositoryProvider.get(), appComponentImpl.applicationSettingsRepositoryProvider.get());

              // Unknown ids fail with an AssertionError instead of returning null.
              default: throw new AssertionError(id);
            }
          }
        }
      }
    }

    /**
     * Single dispatch point for every root singleton. Each case calls one factory with its module
     * and the singletons it depends on, fetched through their providers so they are shared and
     * created on demand. Adding a binding needs a new case here, a new field, and an assignment in
     * initialize with the same id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      private SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // vpn.connection.ConnectionManager
          // Depends on the settings repository, so building ConnectionManager first also builds
          // ids 1 and 2.
          return (T) ConnectionManagerFactory.provide(appComponentImpl.appProvidersModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.applicationSettingsRepositoryProvider.get());

          case 1: // repository.ApplicationSettingsRepository
          // Needs SharedPreferences (id 2). The module argument is the uiModule instance that the
          // Builder filled in.
          return (T) ApplicationSettingsRepositoryFactory.provide(appComponentImpl.uiModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.sharedPreferencesProvider.get());

          case 2: // android.content.SharedPreferences
          // A leaf that needs only the application context.
          return (T) SharedPreferencesFactory.provide(appComponentImpl.appProvidersModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 3: // analytics.Analytics
          // Also a leaf. The one Analytics instance made here is shared by activities, fragments,
          // views and six view models.
          return (T) AnalyticsFactory.provide(appComponentImpl.appProvidersModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 4:
          // Needs no context or other singleton. The one instance made here is given to every
          // fragment.
          return (T) NavOptionsBuilderFactory.provide(appComponentImpl.appProvidersModule);

          case 5: // repository.ConfigurationRepository
          // Arguments are evaluated left to right: VpnDatabase (and through it ids 1 and 2), the
          // context, ApiService (ids 7 to 10), LocalDataSource (ids 11 and 12) and
          // ResourceProvider (id 13).
          return (T) ConfigurationRepositoryFactory.provide(appComponentImpl.uiModule, appComponentImpl.vpnDatabaseProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.apiServiceProvider.get(), appComponentImpl.localDataSourceProvider.get(), appComponentImpl.resourceProvider.get());

          case 6: // com.milator.data.data.db.VpnDatabase
          // Needs the settings repository, so ids 1 and 2 are built before the database if they do
          // not exist yet.
          return (T) VpnDatabaseFactory.provide(appComponentImpl.networkModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.applicationSettingsRepositoryProvider.get());

          case 7: // api.ApiService
          // Uses only the Retrofit built under id 8.
          return (T) ApiServiceFactory.provide(appComponentImpl.repositoryModule, appComponentImpl.retrofitProvider.get());

          case 8:
          // Case 8 and case 17 both take okHttpClientProvider. The two Retrofit instances therefore
          // share one OkHttpClient and its one logging interceptor.
          return (T) RetrofitFactory.provide(appComponentImpl.repositoryModule, appComponentImpl.okHttpClientProvider.get());

          case 9:
          // The client is built around the logging interceptor singleton (id 10).
          return (T) OkHttpClientFactory.provide(appComponentImpl.uiModule, appComponentImpl.loggingInterceptorProvider.get());

          case 10:
          // A leaf that needs only uiModule.
          return (T) LoggingInterceptorFactory.provide(appComponentImpl.uiModule);

          case 11: // datasource.LocalDataSource
          // Built on UserRepository (id 12), which is a leaf.
          return (T) LocalDataSourceFactory.provide(appComponentImpl.uiModule, appComponentImpl.userRepositoryProvider.get());

          case 12: // repository.UserRepository
          return (T) UserRepositoryFactory.provide(appComponentImpl.uiModule);

          case 13: // resources.ResourceProvider
          // A leaf that needs only databaseModule.
          return (T) ResourceProviderFactory.provide(appComponentImpl.databaseModule);

          case 14: // com.milator.android.ui.common.ConfigurationController
          // If ConfigurationRepository is not built yet, this call builds ids 5 to 13 and the
          // settings chain before the controller.
          return (T) ConfigurationControllerFactory.provide(appComponentImpl.appProvidersModule, appComponentImpl.configurationRepositoryProvider.get());

          case 15: // repository.ServerRepository
          // Fetches ServerApi, so the first ServerRepository also builds ids 16 and 17 and, if
          // they do not exist yet, ids 9 and 10.
          return (T) ServerRepositoryFactory.provide(appComponentImpl.uiModule, appComponentImpl.serverApiProvider.get());

          case 16: // api.ServerApi
          // ServerApi is built from viewModelModule on top of the second Retrofit (id 17), not the one
          // behind ApiService (id 8).
          return (T) ServerApiFactory.provide(appComponentImpl.viewModelModule, appComponentImpl.serviceRetrofitProvider.get());

          case 17:
          // If ApiService was already built, the client exists and only this factory runs.
          return (T) ServiceRetrofitFactory.provide(appComponentImpl.viewModelModule, appComponentImpl.okHttpClientProvider.get());

          case 18: // preferences.PreferenceStore
          // A leaf built from serviceModule.
          return (T) PreferenceStoreFactory.provide(appComponentImpl.serviceModule);

          // Any id that initialize did not assign ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Only applicationContextModule has a setter. Every other module field stays null until build()
  // fills it with a new default instance.
  public static final class Builder {
    private AppProvidersModule appProvidersModule;

    private ApplicationContextModule applicationContextModule;

    private RepositoryModule repositoryModule;

    private NetworkModule networkModule;

    private DatabaseModule databaseModule;

    private ViewModelModule viewModelModule;

    private ServiceModule serviceModule;

    private UiModule uiModule;

    private Builder() {
    }

    /**
     * Null fails at once with NullPointerException. Calling the setter twice keeps the last
     * module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The defaults are written back into this Builder. A second build() on it reuses the same
     * module objects but returns a new AppComponentImpl with its own, separate singletons.
     */
    public AppComponent build() {
      if (appProvidersModule == null) {
        this.appProvidersModule = new AppProvidersModule();
      }
      // This check throws IllegalStateException when applicationContextModule was never set.
      // appProvidersModule may already have been created by then, and it stays set on the Builder.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (uiModule == null) {
        this.uiModule = new UiModule();
      }
      // The arguments follow the AppComponentImpl constructor order, which differs from the field
      // order here. The module types are all distinct, so a swapped pair would not compile.
      return new AppComponentImpl(appProvidersModule, applicationContextModule, repositoryModule, networkModule, databaseModule, viewModelModule, serviceModule, uiModule);
    }
  }
}
