package co.fentetia.atlas.braze

import app.dispatch2.r_2
import app.dispatch2.t_2
import android.app.Application
import android.net.Uri
import co.fentetia.analytics.braze.BrazeEventSubscriber
import co.fentetia.analytics.braze.BrazeInitializationAnalytics
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeInstance
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.auth.fragments.pin.confirmpin.ActivityResultHandler
import co.fentetia.brazebanners.domain.BrazeBannerPlacementIds
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.sdui.dto.props.ConstantSupplier
import co.fentetia.utilities.Environment
import com.braze.enums.DeviceKey
import com.braze.support.BrazeLogger
import com.squareup.anvil.annotations.ContributesBinding
import app.lambda2.a0_2
import app.lambda2.j_2
import java.util.EnumSet
import javax.inject.Inject
import wo.b_2
import yg.e_2

/**
 * Anvil binds this into the app scope, so callers get it through the BrazeInitializer interface.
 */
@ContributesBinding(AppScope::class)
class BrazeInitializerImpl @Inject constructor(
    val application: Application,
) : BrazeInitializer {
    /**
     * A config is built on every call, but only the first call configures Braze and subscribes, so
     * isPiiEnabled takes effect only the first time.
     */
    override fun initializeBraze(isPiiEnabled: Boolean) {
        // In the FAKE environment the endpoint provider is replaced on every call, before the
        // initialized check. The new provider is built from the base URL.
        if (TalaBuildConfig.getEnvironment() == Environment.FAKE) {
            val endpointProvider = ActivityResultHandler(18, Uri.parse(TalaBuildConfig.getHost()))
            // Braze's endpoint provider is only replaced while holding its lock
            val lock = a0_2.p
            lock.lock()
            try {
                a0_2.q = endpointProvider
            } finally {
                lock.unlock()
            }
        }

        val builder = b_2()
        // Both values are read from properties once and cached on TalaBuildConfig. Later calls
        // reuse the cached values.
        if (TalaBuildConfig.brazeApiKey == null) {
            TalaBuildConfig.brazeApiKey = TalaBuildConfig.getConfigValue("brazeApiKey")
        }
        val apiKey: String = TalaBuildConfig.brazeApiKey
        if (!t_2.Y1(apiKey)) {
            builder.b = apiKey
        } else {
            e_2.e(builder, BrazeLogger.Priority.W, null, false, hg.a_2(0), 6)
        }
        if (TalaBuildConfig.brazeCustomEndpoint == null) {
            TalaBuildConfig.brazeCustomEndpoint = TalaBuildConfig.getConfigValue("brazeCustomEndpoint")
        }
        val customEndpoint: String = TalaBuildConfig.brazeCustomEndpoint
        builder.c = customEndpoint
        builder.e = true
        builder.f = false
        builder.d = 10
        // Starts from every device key. Without PII consent, locale and time zone are removed.
        builder.g = EnumSet.allOf(DeviceKey::class.java).apply {
            if (!isPiiEnabled) {
                remove(DeviceKey.LOCALE)
                remove(DeviceKey.TIMEZONE)
            }
        }
        builder.h = true
        val config = hg.b_2(builder)

        synchronized(BrazeInstance) {
            if (!BrazeInstance.initialized) {
                val applicationContext = application.applicationContext
                // A failed configuration is only logged and reported. Callbacks are still
                // registered and the flag is still set, so there is no retry.
                if (!a0_2.Companion.a(applicationContext, config)) {
                    Logger.error("Failed to configure Braze.", null, BrazeInstance)
                    BrazeInitializationAnalytics.trackConfigurationFailure()
                }
                application.registerActivityLifecycleCallbacks(BrazeInstance.activityLifecycleCallbacks)
                BrazeInstance.initialized = true

                val brazeClient = BrazeInstance.getBrazeClient(application)
                val subscriber = BrazeEventSubscriber()
                brazeClient.m(
                    j_2(1),
                    false,
                    false,
                    false,
                    fg.i_2(brazeClient, subscriber, 1),
                )

                val bannerClient = BrazeInstance.getBrazeClient(application)
                // Every BrazeBannerPlacementIds entry is passed, so a new enum entry is included
                // here.
                val placementIds = BrazeBannerPlacementIds.entries.map { it.placementId }
                a0_2.n(
                    bannerClient,
                    ConstantSupplier(21),
                    r_2(11, placementIds, bannerClient),
                    14,
                )
            }
        }
    }
}
