/*
 * Wires the SDK's dependencies into a Koin module so that other classes can obtain them through
 * `get`. `ServiceDefinitions` implements `Function1<Module, Unit>`, so it can be passed wherever a
 * module-definition lambda is expected, and `invoke` simply forwards to `defineServices`.
 * `factory` definitions build a new object on every lookup, while `single` definitions build one
 * lazily and then reuse it. Many definitions reach the rest of the SDK through the `IncodeWelcome`
 * instance, so that instance must be usable before those types are resolved. Coroutine scopes and
 * preference stores are told apart by `SdkScopes` qualifiers.
 */
package com.telrofen.welcome_sdk.di

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.accessibility.AccessibilityManager
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.AppSettingsOpener
import com.telrofen.welcome_sdk.commons.GeoPoint
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.ScreenStateHolder
import com.telrofen.welcome_sdk.commons.SelfieKitLoader
import com.telrofen.welcome_sdk.commons.serializers.ConverterFactoryProvider
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker
import com.telrofen.welcome_sdk.commons.utils.ContextUtils
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.commons.utils.PhoneRegionUtils
import com.telrofen.welcome_sdk.commons.utils.PlayServicesChecker
import com.telrofen.welcome_sdk.commons.utils.ReflectionAssetReader
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.CountryListLoader
import com.telrofen.welcome_sdk.data.local.PreferencesManager
import com.telrofen.welcome_sdk.data.local.delayedonboarding.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl
import com.telrofen.welcome_sdk.ui.geolocation.impl.StubLocationFetcherImpl
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import huawei.HuaweiServicesChecker
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import preferences.PreferencesStore

class AppModule {
    // Registers the SDK's factory and singleton definitions on a Koin module.
    internal object ServiceDefinitions : Function1<Module, Unit> {
        /**
         * Lets Koin call this object as a plain module lambda.
         */
        override fun invoke(module: Module) {
            ServiceDefinitions.defineServices(module)
        }

        private fun defineServices(module: Module) {
            // Factory: each lookup gets a new `ContextUtils` bound to the `Context` registered in
            // the container.
            module.factory {
                ContextUtils(get<Context>())
            }

            module.factory {
                EventUtilsWrapper(get<IncodeWelcomeRepository>(), get<ScreenStateHolder>(), get<Modules>())
            }

            // Needs an `Activity` that can be resolved from the container at lookup time, or
            // resolution fails.
            module.factory {
                AppSettingsOpener(get<Activity>())
            }

            module.factory {
                ConnectivityChecker(get<AccessibilityManager>(), get<Context>())
            }

            module.factory {
                GeoPoint(get<IncodeWelcome>(), get<VideoStreamingManager>())
            }

            // Both values are read from the `IncodeWelcome` single on every lookup instead of
            // being cached here.
            module.factory<IncodeWelcome.InternalConfig> {
                get<IncodeWelcome>().getInternalConfig()
            }

            module.factory<VideoStreamingManager> {
                get<IncodeWelcome>().getVideoStreamingManager()
            }

            module.factory<AccessibilityManager> {
                // Uses a non-null cast, so a missing accessibility service makes resolution throw
                // instead of yielding null.
                val systemService = get<Context>().getSystemService(Context.ACCESSIBILITY_SERVICE)
                systemService as AccessibilityManager
            }

            module.factory<Resources> {
                get<Context>().resources
            }

            module.single {
                ReflectionAssetReader(get<Context>())
            }

            module.single {
                PermissionManager(get<Context>(), get<IncodeWelcomeRepository>())
            }

            module.single {
                ScreenStateHolder()
            }

            module.single {
                ConverterFactoryProvider()
            }

            // The shared SDK entry point; the internal config, streaming manager, repositories and
            // geolocation types below are all obtained through it.
            module.single<IncodeWelcome> {
                IncodeWelcome.getInstance()
            }

            // Providers are checked in a fixed order: Play Services first, then Huawei, then the
            // stub. A device where both services are available gets the Google fetcher.
            module.single<LocationFetcher> {
                val context = androidContext()
                if (PlayServicesChecker.isPlayServicesAvailable(context)) {
                    GoogleLocationFetcherImpl(context)
                } else if (HuaweiServicesChecker.isAvailable(context)) {
                    HuaweiLocationFetcherImpl(context)
                } else {
                    StubLocationFetcherImpl()
                }
            }

            module.single {
                // Declared nullable so it can be cleared when the resolved fetcher is the stub.
                var locationFetcher: LocationFetcher? = get<LocationFetcher>()
                val androidContext = androidContext()
                // The stub fetcher means no location provider is available, so none is passed on
                if (locationFetcher is StubLocationFetcherImpl) {
                    locationFetcher = null
                }
                // Runs its work on the unqualified-dispatcher `sdkScope`, not the IO scope.
                GeolocationManager(androidContext, locationFetcher, get<IncodeWelcomeRepository>(), get<CoroutineScope>(SdkScopes.sdkScope))
            }

            module.single<RecogManager> {
                // Calls `IncodeWelcome.getInstance()` directly rather than going through the
                // `IncodeWelcome` single defined above.
                IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getRecogManager()
            }

            module.single {
                // Loads on the IO-dispatcher scope, so its blocking work stays off the main
                // thread.
                SelfieKitLoader(get<RecogManager>(), get<CoroutineScope>(SdkScopes.sdkIoScope))
            }

            module.single<IncodeWelcomeRepository> {
                get<IncodeWelcome>().getIncodeWelcomeRepositoryComponent().getIncodeRepository()
            }

            module.single<DelayedOnboardingRepository> {
                get<IncodeWelcome>().getDelayedOnboardingRepositoryComponent().repository()
            }

            module.single<DelayedOnboardingHandler> {
                DelayedOnboardingHandler.Companion.getInstance()
            }

            module.single<PhoneNumberUtil> {
                PhoneNumberUtil.createInstance(androidApplication().applicationContext)
            }

            // This is an unqualified `String` single, so any plain `get<String>()` resolves to
            // this detected region, which is computed only once.
            module.single<String> {
                PhoneRegionUtils.detectRegion(androidApplication().applicationContext)
            }

            // Countries are loaded once and then shared; the type Koin binds is whatever
            // `getCountries` returns.
            module.single {
                CountryListLoader.getCountries(androidContext())
            }

            module.single<CoroutineScope>(SdkScopes.sdkScope) {
                // With a `SupervisorJob`, one failing child does not cancel its siblings. No
                // dispatcher is given, so coroutines launched here run on `Dispatchers.Default`.
                CoroutineScope(SupervisorJob())
            }

            module.single<CoroutineScope>(SdkScopes.sdkIoScope) {
                CoroutineScope(SupervisorJob() + Dispatchers.IO)
            }

            module.single<SharedPreferences>(SdkScopes.nonEncryptedPrefsScope) {
                // Mode 0 is `Context.MODE_PRIVATE`. The qualifier keeps this plain preference file
                // apart from the encrypted store below.
                androidContext().getSharedPreferences("com.telrofen.welcome_sdk.PREFERENCE_FILE", 0)
            }

            module.single<PreferencesStore>(SdkScopes.encryptedPrefsScope) {
                // Opened once per container and shared under the encrypted-prefs qualifier.
                PreferencesManager.openStore(androidContext())
            }
        }

    }
}
