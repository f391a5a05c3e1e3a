/*
 * Builds AppUpdateChecker instances from injected providers for storage, config, listener, remote
 * config and the lifecycle manager. Both analytics objects come instead from static get calls on
 * their factories. Each get call asks every provider again, so whether instances are shared
 * depends on those providers.
 */
package co.fentetia.atlas.forceupdate.checker

import co.fentetia.appupdate.utils.presentation.ImmediateAppUpdateLifecycleManagerImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideExtensionRemoteConfigFactory
import co.fentetia.atlas.forceupdate.analytics.AppUpdateSuccessAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.forceupdate.analytics.ForceUpdateScreenAmplitudeAnalyticsImpl_Factory
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig_Factory
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.common.utils.buildconfig.AppVersionStorage_Factory
import ns.d_2
import ns.e_2
import ns.i_2
import remoteconfig.ActionAdapter

class AppUpdateChecker_Factory(
    storageProvider: AppVersionStorage_Factory,
    configProvider: AppInitializerModule_ProvideExtensionRemoteConfigFactory,
    callbackProvider: e_2<AppUpdateCheckerCallback>,
    rxRemoteConfigProvider: RxFirebaseRemoteConfig_Factory,
    val lifecycleManagerProvider: ImmediateAppUpdateLifecycleManagerImpl_Factory
): d_2<AppUpdateChecker> {
    /**
     * Each constructor argument is kept as an i_2-typed property, and only get reads these
     * properties.
     */
    val storageProvider: i_2<AppVersionStorage> = storageProvider
    val configProvider: i_2<ActionAdapter> = configProvider
    val callbackProvider: i_2<AppUpdateCheckerCallback> = callbackProvider
    val rxRemoteConfigProvider: i_2<RxFirebaseRemoteConfig> = rxRemoteConfigProvider

    /**
     * Returns a new checker on every call, and named arguments map each provider to its
     * constructor parameter regardless of order.
     */
    override fun get() = AppUpdateChecker(
        analytics = ForceUpdateScreenAmplitudeAnalyticsImpl_Factory.get(),
        appVersionStorage = storageProvider.get(),
        config = configProvider.get(),
        listener = callbackProvider.get(),
        remoteConfig = rxRemoteConfigProvider.get(),
        lifecycleManager = lifecycleManagerProvider.get(),
        successAnalytics = AppUpdateSuccessAmplitudeAnalyticsImpl_Factory.get()
    )

    companion object
}
