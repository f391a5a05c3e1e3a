/*
 * Runs the legacy app's start-up in two phases: injectAndStart bootstraps the context, fills the
 * @Inject fields from LegacyAppComponent and records the launch, and initialize then sets up
 * app-wide services. The fields are lateinit, so initialize must come after injectAndStart;
 * otherwise the first field read throws UninitializedPropertyAccessException. Dagger Lazy fields
 * build their object on the first get() and reuse it, while Provider fields may return a new
 * instance per get(), depending on scope. A shallow build runs only the core locale, platform,
 * build environment and shared component steps, and skips tracking, reporting and SDK set-up.
 */
package co.fentetia.legacy.appinitialization

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import bootstrap.ContextBootstrap
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.utilities.logger.ConsoleLogWriter
import co.fentetia.dagger.getComponent
import co.fentetia.ecp.experiencecontrolplatform.EcpInitializer
import co.fentetia.legacy.LegacyPlatformLaunchTracker
import co.fentetia.legacy.analytics.PlayServicesVersionLogger
import co.fentetia.legacy.crash.CrashInfo
import co.fentetia.legacy.dagger.KafkaAmplitudeInitializer
import co.fentetia.legacy.dagger.LegacyAppComponent
import co.fentetia.legacy.dagger.SharedComponentsInitializer
import co.fentetia.legacy.utilities.Logger
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.legacy.utils.tls12.stats.Tls12SupportStatistics
import co.fentetia.thirdparty.models.ExternalIdVendor
import co.fentetia.utilities.Utilities
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Lazy
import environment.BuildEnvironment
import environment.BuildEnvironmentHolder
import featureflags.NeuroIdFeature
import imageloading.PicassoInitializer
import javax.inject.Inject
import javax.inject.Provider
import locale.LocaleManager
import logging.AppLogWriter
import neuroid.NeuroIdInitializer
import platform.PlatformInitializer
import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import reactive.RxHelper
import reporting.ReportingInitializer
import sdk.SdkClient
import security.SecuritySettings
import services.ServicesInitializer
import startup.StartupInitializer
import tracking.TrackingInitializer
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import java.util.concurrent.Executors

class AppInitializerLegacy {
    @Inject lateinit var brazeUserTracker: Provider<BrazeUserTracker>
    @Inject lateinit var rxHelper: RxHelper
    @Inject lateinit var playServicesLogger: PlayServicesVersionLogger
    @Inject lateinit var localeManager: Lazy<LocaleManager>
    @Inject lateinit var sessionInfoStorage: Lazy<SecuritySettings>
    @Inject lateinit var zendeskSdkConfigurator: Lazy<ZendeskSdkConfigurator>
    @Inject lateinit var crashInfo: Lazy<CrashInfo>
    @Inject lateinit var sharedComponentsInitializer: Lazy<SharedComponentsInitializer>
    @Inject lateinit var legacyPlatformLaunchTracker: Lazy<LegacyPlatformLaunchTracker>
    @Inject lateinit var firebaseRemoteConfig: Lazy<FirebaseRemoteConfig>
    @Inject lateinit var uxCamSessionController: Provider<UxCamSessionController>
    @Inject lateinit var tls12SupportStatistics: Tls12SupportStatistics
    @Inject lateinit var ecpInitializer: Provider<EcpInitializer>
    @Inject lateinit var picassoInitializer: PicassoInitializer
    @Inject lateinit var promoCodeLocalStorage: PromoCodeLocalStorage
    @Inject lateinit var kafkaAmplitudeInitializer: KafkaAmplitudeInitializer
    @Inject lateinit var neuroIdInitializer: NeuroIdInitializer

    /**
     * Tags crash reports with the user, session and installer. The user tag prefers the Firebase
     * external id and falls back to the numeric user id as text. A blank value, or "0" as produced
     * by a userId of 0, leaves the crash user id unset.
     */
    private fun setCrashInfoSessionData(context: Context) {
        val sessionId = sessionInfoStorage.get().externalId(ExternalIdVendor.FIREBASE.name)
            ?: sessionInfoStorage.get().userId().toString()

        if (!sessionId.isBlank() && sessionId != "0") {
            crashInfo.get().setUserId(sessionId)
        }

        // The session id is optional; when it is null, the SESSION_ID key is not written.
        val sessionNumber = sessionInfoStorage.get().sessionId()
        if (sessionNumber != null) {
            crashInfo.get().set(CrashInfo.Key.SESSION_ID, sessionNumber)
        }

        // getInstallerPackageName returns null when no installer is recorded, for example for a
        // sideloaded install. The elvis operator means the installer key is written in every case.
        val installerName = context.packageManager.getInstallerPackageName(context.packageName) ?: ""
        crashInfo.get().set(CrashInfo.Key.PACKAGE_INSTALLER_NAME, installerName)
    }

    /**
     * Points the legacy Logger at logcat and records crash session data, then initializes the
     * common Logger with a console writer and an app writer. These are two different Logger
     * classes that share a name.
     */
    private fun logStartup(application: Application) {
        Logger.setLogTarget(Logger.LogTarget.LOG_CAT)
        val appLogWriter = AppLogWriter()

        val logger = ConsoleLogWriter()
        setCrashInfoSessionData(application)
        co.fentetia.common.utilities.logger.Logger.init(logger, appLogWriter)
    }

    /**
     * Only a successful fetch-and-activate refreshes the UxCam session with updateSession(false).
     * A failed fetch has no listener, so the session is left as it was.
     */
    private fun fetchRemoteConfig() {
        firebaseRemoteConfig.get().fetchAndActivate().addOnSuccessListener {
            uxCamSessionController.get().updateSession(false)
        }
    }

    /**
     * Builds a ZendeskConfig from the anonymous URL, app id and OAuth token in build config and
     * passes it to the configurator.
     */
    private fun initZendesk(context: Context) {
        val url = TalaBuildConfig.getZdUrl()
        val appId = TalaBuildConfig.getZdAppIdAnonymous()
        val appOauthToken = TalaBuildConfig.getZdOauthAnonymous()

        val config = ZendeskConfig(url, appId, appOauthToken)
        zendeskSdkConfigurator.get().configure(context, config)
    }

    /**
     * NeuroID is started only if its feature flag is on at the moment initialize runs.
     */
    private fun initNeuroId(application: Application) {
        if (NeuroIdFeature.isEnabled()) {
            neuroIdInitializer.initialize(
                application,
                TalaBuildConfig.getNeuroIdKey(),
                TalaBuildConfig.getNeuroIdEnvironment(),
                TalaBuildConfig.getNeuroIdSiteId(),
            )
        }
    }

    /**
     * Logs the Play Services version on a single-thread executor used once, keeping the work off
     * the calling thread. shutdown() still lets the submitted task run; afterwards the thread ends
     * and no new tasks are accepted.
     */
    private fun logPlayServicesVersionAsync() {
        val executorService = Executors.newSingleThreadExecutor()
        executorService.submit(Runnable { logPlayServicesVersion() })
        executorService.shutdown()
    }

    private fun logPlayServicesVersion() {
        playServicesLogger.logVersion()
    }

    /**
     * debugBuild only feeds BuildEnvironment here; the SDK client is gated separately by the debug
     * flag passed to injectAndStart.
     */
    fun initialize(application: Application, shallowBuild: Boolean, debugBuild: Boolean) {
        if (!shallowBuild) {
            StartupInitializer.initialize(application)
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Utilities.init(application)
        localeManager.get().initialize(application)
        PlatformInitializer.initialize(application)

        // The build environment is set before the shared components and every SDK step below run.
        BuildEnvironmentHolder.set(BuildEnvironment(debugBuild))

        sharedComponentsInitializer.get().initialize()

        if (!shallowBuild) {
            uxCamSessionController.get().initialize()
            kafkaAmplitudeInitializer.initialize()
            TrackingInitializer.initialize(application)
            ReportingInitializer.initialize(application)
            BrazeInitializer.initialize(application, TalaBuildConfig.getBrazeApiKey(), brazeUserTracker.get(), promoCodeLocalStorage)
            ServicesInitializer.initialize(application)
            // logStartup runs after tracking, reporting and Braze are set up. The remote config
            // fetch starts after that and is asynchronous, so initialize returns without waiting
            // for it.
            logStartup(application)
            fetchRemoteConfig()
            logPlayServicesVersionAsync()
            initZendesk(application)
            tls12SupportStatistics.collect()
            ecpInitializer.get().initialize()
            picassoInitializer.initialize(application)
            initNeuroId(application)
        }
    }

    /**
     * ContextBootstrap.init runs before the component lookup. Injection has to finish before
     * legacyPlatformLaunchTracker is read on the next step.
     */
    fun injectAndStart(context: Context, debug: Boolean) {
        ContextBootstrap.init(context)
        getComponent(context, LegacyAppComponent::class.java).inject(this)

        legacyPlatformLaunchTracker.get().track(true)

        // The SDK client is started only in non-debug runs.
        if (!debug) {
            SdkClient.init(
                context,
                "YOUR_APP_KEY",
                "Legacy",
            )
        }
    }
}
