/*
 * Runs the app's startup initializations as concurrent coroutines and blocks the caller until they
 * have all finished. Outside test mode, execute first starts OpenTelemetry RUM under the
 * TalaAmplitudeClient class lock. It parks the result in pendingOtelRum and sets otelInitialized,
 * so that the Amplitude client created later in runParallelInits can reuse that instance. execute
 * then launches runParallelInits in a lazily created main scope on the injected dispatcher and
 * joins it through runBlocking. State shared across runs lives in static holders such as
 * TimeZoneDataSetup, TalaAmplitudeClient and CommonLogger, and each is guarded by a flag, a null
 * check or a class lock.
 */
package co.fentetia.atlas.appinitialization

import android.app.Application
import android.content.IntentFilter
import callbacks.CallbackGroup
import app.push.ApplicationInitializer
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.analytics.amplitude.otel.OtelLogWriter
import co.fentetia.analytics.amplitude.otel.TalaOTelRumInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.config.AnalyticsConfig
import co.fentetia.app.BuildConfig
import co.fentetia.atlas.adjust.TalaAdjustClientImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.braze.BrazeInitializerImpl
import co.fentetia.atlas.dagger.KafkaAmplitudeInitializerImpl
import co.fentetia.atlas.logger.CrashlyticsCrashReporter
import co.fentetia.atlas.recaptcha.RecaptchaInitializer
import co.fentetia.atlas.recaptcha.RecaptchaInitializerImpl
import co.fentetia.atlas.utilities.CrashlyticsLogWriter
import co.fentetia.common.utilities.logger.CompositeLogWriter
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.common.utilities.logger.Logger as CommonLogger
import co.fentetia.common.utilities.logger.NoOpLogWriter
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.platform.Platform
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.chat.domain.SupportChatInitializeUseCaseImpl
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.usersession.data.uxcam.RealUxCamSessionController
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import com.squareup.anvil.annotations.ContributesBinding
import composer.ComposerLogger
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import messaging.MessagingInitSuccessCallback
import org.joda.time.DateTimeZone
import receivers.TimeZoneChangedReceiver
import supportsdk.SupportSdkFlags
import timezone.TimeZoneDataSetup
import zendesk.android.Zendesk as ZendeskMessaging
import zendesk.core.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory
import zoneinfo.ContextZoneInfoProvider
import java.io.IOException
import javax.inject.Provider

/**
 * Anvil binds this class as the ParallelInitializationsUseCase implementation in AppScope.
 */
@ContributesBinding(
    scope = AppScope::class,
)
/**
 * Dependencies wrapped in Provider or Lazy are only resolved inside the coroutines that use them,
 * so their creation happens on the injected dispatcher rather than at construction.
 */
class ParallelInitializationsUseCaseImpl(
    private val application: Application,
    private val brazeUserTracker: Provider<BrazeUserTracker>,
    private val adjustClient: TalaAdjustClientImpl,
    private val zendeskSdkConfigurator: ZendeskSdkConfigurator,
    private val uxCamSessionController: Provider<UxCamSessionController>,
    private val kafkaAmplitudeInitializer: KafkaAmplitudeInitializerImpl,
    private val securitySettings: Lazy<SecuritySettings>,
    private val brazeInitializer: BrazeInitializerImpl,
    private val analyticsConfig: AnalyticsConfig,
    private val phoneNumberUpdateStorage: PhoneNumberUpdateStorageImpl,
    private val supportChatInitializeUseCase: SupportChatInitializeUseCaseImpl,
    private val recaptchaInitializer: RecaptchaInitializer,
    private val fireAndForgetInitializationsUseCase:
    FireAndForgetInitializationsUseCaseImpl,
    private val coroutineContext: CoroutineDispatcher,
) : ParallelInitializationsUseCase {

    /**
     * MainScope has a SupervisorJob, so a failed run does not cancel the scope for later calls;
     * the dispatcher passed to launch replaces its default Main dispatcher.
     */
    private val mainScope: CoroutineScope by lazy { MainScope() }

    /**
     * Every async here is a child of the launched job, so an exception in any one cancels its
     * siblings and fails the job, and the job only completes once all children end, even in test
     * mode where braze is never awaited.
     */
    private suspend fun runParallelInits(scope: CoroutineScope, isInTestMode: Boolean) {

        val braze = scope.async {
            // Requires the SecuritySettings binding to be a SecuritySettingsImpl; any other type
            // makes this coroutine fail with a ClassCastException.
            val sessionId = (securitySettings.get() as SecuritySettingsImpl).sessionId
            // Braze is initialized only outside test mode and for a non-empty session id.
            if (!isInTestMode && !sessionId.isNullOrEmpty()) {
                brazeInitializer.initializeBraze(analyticsConfig.canSendPiiInfoToBraze)
            }
        }

        val commonInits = listOf(
            scope.async {
                // Installs the bundled time zone data once and follows system time zone changes
                if (!TimeZoneDataSetup.initialized) {
                    // The flag is set before the work, so the body runs once per process even if
                    // the provider setup below throws.
                    TimeZoneDataSetup.initialized = true
                    try {
                        val provider = ContextZoneInfoProvider(application)
                        DateTimeZone.setProvider(provider)
                    } catch (e: IOException) {
                        // The checked IOException is rethrown unchecked, which fails this
                        // coroutine and with it the whole launched job.
                        throw RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e)
                    }
                    // Registered on the application context so the receiver stays registered for
                    // the life of the process rather than one component.
                    application.applicationContext.registerReceiver(
                        TimeZoneChangedReceiver(2),
                        IntentFilter("android.intent.action.TIMEZONE_CHANGED"),
                    )
                }
            },
            scope.async {
                (recaptchaInitializer as RecaptchaInitializerImpl).initialize()
            },
        )

        // In test mode only the time zone and reCAPTCHA setup run, plus the Braze coroutine, whose
        // body is skipped.
        val productionInits = if (isInTestMode) {
            emptyList()
        } else {
            // Awaiting here makes every production init below start only after Braze finishes,
            // while the common inits keep running alongside; a Braze failure is rethrown at this
            // point.
            braze.await()
            listOf(
                scope.async {
                    (uxCamSessionController.get() as RealUxCamSessionController).startSession()
                },

                scope.async {
                    ApplicationInitializer.initialize(application)
                    fireAndForgetInitializationsUseCase.execute()
                },

                scope.async {
                    // The API key is read from config only on first use and then cached in the
                    // static field for later runs.
                    if (TalaBuildConfig.amplitudeApiKey == null) {
                        TalaBuildConfig.amplitudeApiKey = TalaBuildConfig.getConfigValue("amplitudeApiKey")
                    }
                    val amplitudeApiKey = TalaBuildConfig.amplitudeApiKey
                    val country = BuildConfig.country.name
                    val label = TalaBuildConfig.getEnvironment().label
                    val sumoLogicToken = TalaBuildConfig.getConfigValue("sumoLogicToken")
                    val otelDataConfig = analyticsConfig.dataConfig.enabledEnvironments
                    // Takes the same lock as execute, so the RUM handoff and client creation
                    // cannot interleave with the early RUM start.
                    synchronized(TalaAmplitudeClient::class.java) {
                        if (TalaAmplitudeClient.instance == null) {
                            // Reuses the OpenTelemetry RUM set up early in execute, if any
                            val otelRum = if (TalaAmplitudeClient.otelInitialized) {
                                TalaAmplitudeClient.pendingOtelRum
                            } else {
                                TalaOTelRumInitializer.initialize(application, label, sumoLogicToken, otelDataConfig)
                            }
                            // Clearing the pending RUM means it is handed to exactly one client
                            // instance.
                            TalaAmplitudeClient.pendingOtelRum = null
                            TalaAmplitudeClient.instance =
                                TalaAmplitudeClient(application, amplitudeApiKey, country, label, otelRum)
                        }
                    }
                    // Runs on every pass, including when the client already existed from an
                    // earlier run.
                    TalaAmplitudeClient.setUserProperty(Platform.ATLAS.name, "Tala Platform")
                    kafkaAmplitudeInitializer.initTracker()
                },

                scope.async {
                    adjustClient.initAdjust(
                        application,
                        TalaBuildConfig.getAdjustToken(),
                        brazeUserTracker.get(),
                    )
                },

                scope.async {
                    Logger.logTarget = CommonLogger.LogTarget.LOG_CAT
                    val writer = CompositeLogWriter(
                        listOf<CommonLogger.LogWriter>(NoOpLogWriter(), OtelLogWriter()),
                    )
                    val reporter = CrashlyticsCrashReporter()
                    // Both writer and crash reporter may be set only once per process, so a second
                    // production run throws IllegalArgumentException here and cancels its sibling
                    // inits.
                    synchronized(CommonLogger::class.java) {
                        if (CommonLogger.logWriter != null) {
                            throw IllegalArgumentException("Log Writer has already been initialized")
                        }
                        CommonLogger.logWriter = writer
                        if (CommonLogger.crashReporter != null) {
                            throw IllegalArgumentException("Log Writer has already been initialized")
                        }
                        CommonLogger.crashReporter = reporter
                    }
                    ExceptionLogger.setPrimaryLogger(CrashlyticsLogWriter())
                },

                scope.async {
                    val zendeskUrl = TalaBuildConfig.getZendeskUrl()
                    val zendeskAppIdAnonymous = TalaBuildConfig.getZendeskAppIdAnonymous()
                    val zendeskOauthAnonymous = TalaBuildConfig.getZendeskOauthAnonymous()
                    // The support SDK flag is switched on before Zendesk is initialized with the
                    // anonymous credentials.
                    SupportSdkFlags.enabled = true
                    Zendesk.INSTANCE.init(application, zendeskUrl, zendeskAppIdAnonymous, zendeskOauthAnonymous)
                },

                scope.async {
                    val config = supportChatInitializeUseCase.config
                    // When chat is disabled nothing is initialized; when it is enabled a null
                    // channel key fails the coroutine with IllegalStateException.
                    if (config.isEnabled) {
                        val channelKey = config.channelKey
                            ?: throw IllegalStateException(
                                "Zendesk Messaging channel key is not provided. Please check the configuration.",
                            )
                        val chatInitializer = supportChatInitializeUseCase.chatInitializer
                        ComposerLogger.loggable = true
                        ZendeskMessaging.initialize(
                            chatInitializer.context,
                            channelKey,
                            MessagingInitSuccessCallback(channelKey),
                            CallbackGroup(26),
                            DefaultMessagingFactory(),
                        )
                    }
                },

                scope.async {
                    // Every production startup resets the stored phone number update state to
                    // NONE.
                    phoneNumberUpdateStorage.saveUpdateState(PhoneNumberUpdateStorage.ProfiledUpdateState.NONE)
                },
            )
        }

        (commonInits + productionInits).awaitAll()
    }

    /**
     * Blocks the calling thread until every init has completed or the job has failed.
     */
    override fun execute(isInTestMode: Boolean) {
        if (!isInTestMode) {
            val label = TalaBuildConfig.getEnvironment().label
            val sumoLogicToken = TalaBuildConfig.getConfigValue("sumoLogicToken")
            val otelDataConfig = analyticsConfig.dataConfig.enabledEnvironments
            // Starts OpenTelemetry RUM ahead of the Amplitude client, which picks it up later
            synchronized(TalaAmplitudeClient::class.java) {
                // Skips RUM setup when a client already exists or RUM was already started, so
                // repeated calls do not create a second RUM instance.
                if (TalaAmplitudeClient.instance == null && !TalaAmplitudeClient.otelInitialized) {
                    TalaAmplitudeClient.pendingOtelRum =
                        TalaOTelRumInitializer.initialize(application, label, sumoLogicToken, otelDataConfig)
                    TalaAmplitudeClient.otelInitialized = true
                }
            }
        }

        // The injected dispatcher overrides Main, so the init coroutines run on it while the
        // caller waits below.
        val job = mainScope.launch(coroutineContext) {
            runParallelInits(this, isInTestMode)
        }
        // join returns once the job completes, whether it succeeded or failed, and does not
        // rethrow the job's exception to the caller.
        runBlocking {
            job.join()
        }
    }
}
