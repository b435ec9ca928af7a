/*
 * Registers the application-wide Toothpick bindings, all inside the constructor of a Smoothie
 * application module. Objects built here with toInstance are single shared instances from the
 * start. Bindings with toProvider(...).providesSingleton() are built by the provider class when
 * first injected and then reused. Plain to(...) bindings map an interface to an implementation
 * class. Several bindings share a type (String, Retrofit, OkHttpClient) and are told apart only by
 * a qualifier or name, so an injection point must use the same qualifier to get the intended
 * value. The in-app review manager comes from a component kept in a static holder, so it is built
 * at most once per process even if this module is constructed again.
 */
package app.di;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import activitytracking.ActivityTracker;
import analytics.AnalyticsAggregatorService;
import analytics.AnalyticsService;
import analytics.PIIService;
import appointment.AppointmentApi;
import app.auth.AuthUnauthorized;
import app.auth.TokenRefreshApi;
import app.auth.TokenStore;
import app.barbers.api.BarberApi;
import app.booking.BookingEvents;
import network.CartApi;
import consent.ConsentApi;
import app.customer2.CustomerCache;
import app.customer.CustomerApi2;
import app.deeplink.ToggleState;
import app.devsettings.DevSettingItem;
import app.events.EventRelay;
import app.auth.bridge.ViewSubject;
import app.inappreview.InAppReviewComponent;
import app.inappreview.InAppReviewManagerHolder;
import app.inappreview.InAppReviewModule;
import app.location2.LocationProvider;
import home.HomeShopsApi;
import tokens.TokenService;
import com.privovik.squire.data.ResourceProvider;
import app.search.cache.LocationFilterStore;
import app.search.cache.SearchListener;
import app.services2.ServicesApi;
import app.auth.bridge.AuthExpiryListener;
import app.auth.bridge.AuthStateSubject;
import app.errors3.LatestEventFlow;
import app.auth.bridge.OkHttpClientTimeouts;
import app.auth.bridge.TextSubject;
import app.splash2.SplashEventFlow;
import app.splash2.SplashStateFlow;
import app.time.Clock;
import app.time.SystemClock;
import app.network.availability.AvailabilityApi;
import app.ui.factory.DefaultViewFactory;
import app.ui.factory.ViewFactory;
import app.update.SheetController;
import app.update.VersionApi;
import app.version.AppVersion;
import app.waitinglist.WaitingListApi;
import config.environments.EnvironmentConfig;
import remoteconfig.ConfigProvider;
import remoteconfig.FirebaseRemoteConfigProvider;
import remoteconfig.OverridableConfigProvider;
import review.ReviewStateStore;

import com.privovik.common.data.environment.EnvironmentKey;
import com.privovik.common.data.environment.EnvironmentProvider;
import com.privovik.common.remoteconfig.di.ConfigProviderProvider;
import com.privovik.common.remoteconfig.di.FirebaseRemoteConfigDefaults;
import com.privovik.common.remoteconfig.di.FirebaseRemoteConfigProviderProvider;
import com.privovik.common.remoteconfig.di.OverridableConfigProviderProvider;
import com.privovik.splash.forceupdate.ForceUpdate;
import com.privovik.splash.forceupdate.ForceUpdateApiProvider;
import com.privovik.splash.forceupdate.ForceUpdateStorageImpl;
import com.privovik.splash.forceupdate.ForceUpdateUrlProvider;
import com.privovik.squire.android.app.di.providers.AnalyticsAggregatorServiceProvider;
import com.privovik.squire.android.app.di.providers.AnalyticsServiceProvider;
import com.privovik.squire.android.app.di.providers.PIIServiceProvider;
import com.privovik.squire.android.main.ActivityResultProvider;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository;
import com.privovik.squire.data.features.users.UsersApi;
import com.privovik.squire.data.features.users.UsersRepository;
import com.privovik.squire.data.force_update.AndroidAppVersion;
import com.privovik.squire.data.location.GeoLocationProviderImpl;
import com.privovik.squire.data.logging.SegmentKeyProvider;
import com.privovik.squire.data.network.apis.AppointmentsApi;
import com.privovik.squire.data.network.apis.BarbersApi;
import com.privovik.squire.data.network.apis.CustomerApi;
import com.privovik.squire.data.network.apis.LocationsApi;
import com.privovik.squire.data.network.apis.SignInApi;
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider;
import com.privovik.squire.data.network.di.providers.Auth401ListenerProvider;
import com.privovik.squire.data.network.di.providers.BarbersApiProvider;
import com.privovik.squire.data.network.di.providers.ConsentApiProvider;
import com.privovik.squire.data.network.di.providers.CustomerApiProvider;
import com.privovik.squire.data.network.di.providers.GsonProvider;
import com.privovik.squire.data.network.di.providers.HttpClientProvider;
import com.privovik.squire.data.network.di.providers.LocationsApiProvider;
import com.privovik.squire.data.network.di.providers.MoshiProvider;
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider;
import com.privovik.squire.data.network.di.providers.RetrofitProvider;
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage;
import com.privovik.squire.data.network.di.providers.SignInApiProvider;
import com.privovik.squire.data.network.di.providers.TokenRefreshApiProvider;
import com.privovik.squire.data.network.di.providers.TokenStorageProvider;
import com.privovik.squire.data.network.di.providers.UnauthorizedOkHttpClientProvider;
import com.privovik.squire.data.network.di.providers.api.v3.AppointmentsV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.BarbersV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.ConsentV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.CustomersV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.LocationsV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.PayfacV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.ServicesV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.TimesApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.UsersApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.WaitingListsV3ApiProvider;
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3;
import com.privovik.squire.data.repositories.CurrentCustomerRepositoryProvider;
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilterCache;
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearchesCache;
import com.privovik.squire.data.stripe.StripeKeyProvider;
import com.privovik.squire.data.stripe.StripeProvider;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewSharedPrefStore;
import com.google.gson.Gson;
import com.squareup.moshi.Moshi;
import com.stripe.android.Stripe;
import com.google.android.play.core.review.ReviewManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import toothpick.config.Binding;
import toothpick.smoothie.module.SmoothieApplicationModule;

/**
 * Application-wide Toothpick bindings.
 */
public final class AppModule extends SmoothieApplicationModule {

    /**
     * Only bindings are declared here; dependencies between them, such as a provider needing Gson
     * or OkHttpClient, are resolved by Toothpick when something is injected, not while this
     * constructor runs.
     */
    public AppModule(Application application) {
        // The second argument names the SharedPreferences file that the Smoothie base module binds
        // for injection.
        super(application, "com.privovik.squire_prefs");
        // Java requires the super call first, so this null check runs only after the application
        // has already been passed to the base module.
        Intrinsics.checkNotNullParameter(application, "application");
        // Any injected Context is the Application, so holders of it never keep an Activity alive.
        bind(Context.class).toInstance(application);
        bind(Gson.class).toProvider(GsonProvider.class).providesSingleton();
        bind(OkHttpClientTimeouts.class).toInstance(new OkHttpClientTimeouts());
        // Unqualified client; a separate OkHttpClient is bound under the ForceUpdate qualifier
        // further down, and injections without that qualifier get this one.
        bind(OkHttpClient.class).toProvider(HttpClientProvider.class).providesSingleton();
        // A fixed "production" value; anything injecting the String qualified with EnvironmentKey
        // receives it, so changing it changes the environment value everywhere it is read.
        bind(String.class).withName(EnvironmentKey.class).toInstance("production");
        bind(EnvironmentConfig.class).toProvider(EnvironmentProvider.class).providesSingleton();
        // Unqualified Retrofit; the FlagshipV3-qualified Retrofit below is a separate instance
        // with its own provider.
        bind(Retrofit.class).toProvider(RetrofitProvider.class).providesSingleton();
        bind(AuthUnauthorized.class).toProvider(Auth401ListenerProvider.class).providesSingleton();
        bind(TokenStore.class).toProvider(TokenStorageProvider.class).providesSingleton();
        // Built right away with the application, so one ResourceProvider is shared by all
        // injectees.
        bind(ResourceProvider.class).toInstance(new ResourceProvider(application));
        // Made with the module, at the app's start, so it sees every activity that starts.
        bind(ActivityTracker.class).toInstance(new ActivityTracker(application));
        // Binds the class to itself as one instance per scope, built by Toothpick's constructor
        // injection on first use.
        bind(ActivityResultProvider.class).singleton();
        bind(Moshi.class).toProvider(MoshiProvider.class).providesSingleton();
        bind(Retrofit.class).withName(FlagshipV3.class).toProvider(RetrofitFlagshipV3Provider.class).providesSingleton();
        bind(TokenRefreshApi.class).toProvider(TokenRefreshApiProvider.class).providesSingleton();
        bind(AppointmentsApi.class).toProvider(AppointmentsApiProvider.class).providesSingleton();
        bind(BarbersApi.class).toProvider(BarbersApiProvider.class).providesSingleton();
        bind(LocationsApi.class).toProvider(LocationsApiProvider.class).providesSingleton();
        bind(SignInApi.class).toProvider(SignInApiProvider.class).providesSingleton();
        bind(CustomerApi.class).toProvider(CustomerApiProvider.class).providesSingleton();
        bind(ConsentApi.class).toProvider(ConsentApiProvider.class).providesSingleton();
        // From here the provider names don't match the interfaces they serve (TokenService comes
        // from PayfacV3ApiProvider, HomeShopsApi from LocationsV3ApiProvider), so find the binding
        // by interface, not by provider name.
        bind(TokenService.class).toProvider(PayfacV3ApiProvider.class).providesSingleton();
        bind(HomeShopsApi.class).toProvider(LocationsV3ApiProvider.class).providesSingleton();
        bind(BarberApi.class).toProvider(BarbersV3ApiProvider.class).providesSingleton();
        bind(CustomerApi2.class).toProvider(CustomersV3ApiProvider.class).providesSingleton();
        bind(AvailabilityApi.class).toProvider(TimesApiProvider.class).providesSingleton();
        bind(AppointmentApi.class).toProvider(AppointmentsV3ApiProvider.class).providesSingleton();
        bind(WaitingListApi.class).toProvider(WaitingListsV3ApiProvider.class).providesSingleton();
        bind(CartApi.class).toProvider(CartApiProvider.class).providesSingleton();
        bind(ServicesApi.class).toProvider(ServicesV3ApiProvider.class).providesSingleton();
        // Fully qualified because it is a different type from the imported consent.ConsentApi
        // bound above; both bindings exist side by side.
        bind(app.consent.api.ConsentApi.class).toProvider(ConsentV3ApiProvider.class).providesSingleton();
        bind(UsersApi.class).toProvider(UsersApiProvider.class).providesSingleton();
        bind(VersionApi.class).toProvider(ForceUpdateApiProvider.class).providesSingleton();
        // A second OkHttpClient, qualified with ForceUpdate and built by
        // UnauthorizedOkHttpClientProvider; the unqualified client above is unaffected.
        bind(OkHttpClient.class).withName(ForceUpdate.class).toProvider(UnauthorizedOkHttpClientProvider.class)
                .providesSingleton();
        // The String qualified with ForceUpdate is produced by its own provider, separate from the
        // EnvironmentKey String.
        bind(String.class).withName(ForceUpdate.class).toProvider(ForceUpdateUrlProvider.class).providesSingleton();
        bind(AnalyticsAggregatorService.class).toProvider(AnalyticsAggregatorServiceProvider.class).providesSingleton();
        bind(AnalyticsService.class).toProvider(AnalyticsServiceProvider.class).providesSingleton();
        bind(PIIService.class).toProvider(PIIServiceProvider.class).providesSingleton();
        // Injecting Clock gives the system clock; replacing this instance is how a different time
        // source would be supplied.
        bind(Clock.class).toInstance(new SystemClock());
        // No singleton() on these two, so unless the implementation class is scoped by annotation,
        // each injection gets a new instance.
        bind(SearchListener.class).to(RealmRecentSearchesCache.class);
        bind(LocationFilterStore.class).to(RealmLocationFilterCache.class);
        // Scoped as a singleton, so every AuthExpiryListener injection shares one
        // SharedPreferencesAuthTokenStorage.
        bind(AuthExpiryListener.class).to(SharedPreferencesAuthTokenStorage.class).singleton();
        // These event and state holders are created once here, so every class that injects one of
        // them talks through the same object.
        bind(AuthStateSubject.class).toInstance(new AuthStateSubject());
        bind(TextSubject.class).toInstance(new TextSubject());
        bind(ViewSubject.class).toInstance(new ViewSubject());
        bind(LatestEventFlow.class).toInstance(new LatestEventFlow());
        bind(BookingEvents.class).toInstance(new BookingEvents());
        bind(ViewFactory.class).toInstance(new DefaultViewFactory());
        // The shared toggle starts as false.
        bind(ToggleState.class).toInstance(new ToggleState(false));
        bind(LocationProvider.class).to(GeoLocationProviderImpl.class).singleton();

        // Remote config defaults: feature flags plus in-app review thresholds
        Binding.CanBeBound defaultsBinding = bind(Map.class).withName(FirebaseRemoteConfigDefaults.class);
        // The array size must equal the number of entries filled below (indexes 0 to 13); adding a
        // flag without raising it throws ArrayIndexOutOfBoundsException, and a slot left unfilled
        // stays null and fails when the map is built.
        Pair[] featureFlags = new Pair[14];
        // One boxed TRUE is reused for every enabled flag, and the boxed FALSE below for every
        // disabled one.
        Boolean enabled = Boolean.TRUE;
        featureFlags[0] = new Pair<>("GoogleSignIn", enabled);
        featureFlags[1] = new Pair<>("Notifications", enabled);
        Boolean disabled = Boolean.FALSE;
        featureFlags[2] = new Pair<>("GooglePay", disabled);
        featureFlags[3] = new Pair<>("MapSearch", disabled);
        featureFlags[4] = new Pair<>("BookNoPay", disabled);
        featureFlags[5] = new Pair<>("ShowUnavailableTimeslots", disabled);
        featureFlags[6] = new Pair<>("AlternativeDayOrTimeInChooseATime", disabled);
        featureFlags[7] = new Pair<>("WaitingLists", disabled);
        featureFlags[8] = new Pair<>("Fullstory", enabled);
        featureFlags[9] = new Pair<>("ForceUpdate", disabled);
        featureFlags[10] = new Pair<>("DarkModeSupport", disabled);
        featureFlags[11] = new Pair<>("PayFacSupport", disabled);
        featureFlags[12] = new Pair<>("DeleteOrDisableAccount", enabled);
        featureFlags[13] = new Pair<>("AllowDisabledAccountRestoration", enabled);
        // linkedMapOf keeps insertion order, so the flags stay in the order listed.
        LinkedHashMap flagDefaults = MapsKt.linkedMapOf(featureFlags);
        Pair[] reviewThresholds = new Pair[2];
        // Default used when remote config has no value for this threshold key.
        Integer interstitialThreshold = 1;
        reviewThresholds[0] = new Pair<>("InAppReviewPreviousBookingsCountForInterstitial", interstitialThreshold);
        Integer directFlowThreshold = 3;
        reviewThresholds[1] = new Pair<>("InAppReviewPreviousBookingsCountForDirectFlow", directFlowThreshold);
        // plus returns a new map holding both parts, and on a duplicate key the right-hand value
        // would win; the keys here differ, so the bound Map has 14 + 2 = 16 entries.
        defaultsBinding.toInstance(MapsKt.plus(flagDefaults, MapsKt.mapOf(reviewThresholds)));

        // The three config providers are separate singletons; any order among them is set by their
        // provider classes, which Toothpick resolves on injection.
        bind(FirebaseRemoteConfigProvider.class).toProvider(FirebaseRemoteConfigProviderProvider.class).providesSingleton();
        bind(OverridableConfigProvider.class).toProvider(OverridableConfigProviderProvider.class).providesSingleton();
        bind(ConfigProvider.class).toProvider(ConfigProviderProvider.class).providesSingleton();
        // Unscoped interface bindings, as with the search caches above.
        bind(ReviewStateStore.class).to(InAppReviewSharedPrefStore.class);
        bind(DevSettingItem.class).to(DebugPagesProvider.class);
        bind(CustomerCache.class).toProvider(CurrentCustomerRepositoryProvider.class).providesSingleton();
        // Binds the class to itself as a singleton so all injections share one repository.
        bind(CurrentCustomerV3Repository.class).to(CurrentCustomerV3Repository.class).singleton();
        // Named with a plain string, so injection points must use the exact name "StripeKey" (or
        // "SegmentKey" below) to receive the right String.
        bind(String.class).withName("StripeKey").toProvider(StripeKeyProvider.class).providesSingleton();
        bind(String.class).withName("SegmentKey").toProvider(SegmentKeyProvider.class).providesSingleton();
        bind(Stripe.class).toProvider(StripeProvider.class).providesSingleton();
        // Self-bindings scoped as singletons, built by constructor injection on first use.
        bind(AuthorizationFeature.class).singleton();
        // One shared EventRelay, created now like the other event holders.
        bind(EventRelay.class).toInstance(new EventRelay());
        bind(UsersRepository.class).singleton();

        // The in-app review component is created lazily once and shared
        Binding.CanBeBound reviewManagerBinding = bind(ReviewManager.class);
        // The null check and creation both run under a lock on the holder class, so two modules
        // built at once still create only one component.
        InAppReviewComponent component;
        synchronized (InAppReviewManagerHolder.class) {
            if (InAppReviewManagerHolder.component == null) {
                // Falls back to the application itself when getApplicationContext returns null.
                Context applicationContext = application.getApplicationContext();
                InAppReviewModule module = new InAppReviewModule(applicationContext == null ? application
                        : applicationContext);
                InAppReviewManagerHolder.component = new InAppReviewComponent(module);
            }
            component = InAppReviewManagerHolder.component;
        }
        // The manager is taken from the component now, while the module is built, and bound as a
        // fixed instance.
        reviewManagerBinding.toInstance((ReviewManager) component.managerProvider.get());
        // The Play in-app update manager the splash's update check asks (its service is the host's).
        bind(com.google.android.play.core.appupdate.AppUpdateManager.class).toProviderInstance(() -> com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(application)).providesSingleton();

        // toProviderInstance without providesSingleton, so Toothpick calls this provider on each
        // injection.
        bind(ClipboardManager.class).toProviderInstance(new ClipboardManagerProvider(application, 0));
        bind(SplashEventFlow.class).toInstance(new SplashEventFlow());
        bind(SplashStateFlow.class).toInstance(new SplashStateFlow());
        // SheetController injections get the singleton ForceUpdateStorageImpl.
        bind(SheetController.class).to(ForceUpdateStorageImpl.class).singleton();
        // AppVersion injections get one shared AndroidAppVersion.
        bind(AppVersion.class).to(AndroidAppVersion.class).singleton();
    }
}
