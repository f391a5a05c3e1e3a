/*
 * Builds a Braze SDK configuration from build-config values and the caller's PII flag, then
 * configures Braze at most once per process. The API key and custom endpoint are read from config
 * the first time and cached on TalaBuildConfig, so later calls reuse them. The configuration is
 * built on every call, but the setup block runs only the first time, under a lock on
 * BrazeInstance. That block configures the SDK, registers lifecycle callbacks, marks BrazeInstance
 * initialized, subscribes to in-app messages and requests a banner refresh.
 */
package co.fentetia.atlas.braze

import android.app.Application
import android.net.Uri
import co.fentetia.analytics.braze.BrazeInitializationCallback
import co.fentetia.analytics.braze.BrazeInitializationAnalytics
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeInstance
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.brazebanners.domain.BrazeBannerPlacementIds
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.Environment
import com.braze.Braze
import com.braze.IBrazeEndpointProvider
import com.braze.configuration.BrazeConfig
import com.braze.enums.DeviceKey
import com.braze.support.BrazeLogger
import com.squareup.anvil.annotations.ContributesBinding
import java.util.EnumSet
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BrazeInitializerImpl @Inject constructor(
    val application: Application,
) : BrazeInitializer {
    override fun initializeBraze(isPiiEnabled: Boolean) {
        // In the FAKE environment the endpoint provider is replaced on every call, before the
        // initialized check. The new provider sends Braze's requests to the base URL's host.
        if (TalaBuildConfig.getEnvironment() == Environment.FAKE) {
            val host = Uri.parse(TalaBuildConfig.getHost())
            Braze.setEndpointProvider(
                IBrazeEndpointProvider { brazeEndpoint ->
                    brazeEndpoint.buildUpon()
                        .scheme(host.scheme)
                        .encodedAuthority(host.encodedAuthority)
                        .build()
                },
            )
        }

        val builder = BrazeConfig.Builder()
        if (TalaBuildConfig.brazeApiKey == null) {
            // The key is looked up only while the cached field is null; once it has been read, it
            // is reused on every later call.
            TalaBuildConfig.brazeApiKey = TalaBuildConfig.getConfigValue("brazeApiKey")
        }
        val apiKey: String = TalaBuildConfig.brazeApiKey
        // A blank key does not stop setup: a warning is logged and the config is built without an
        // API key.
        if (apiKey.isNotBlank()) {
            builder.setApiKey(apiKey)
        } else {
            BrazeLogger.w(BrazeLogger.getBrazeLogTag(javaClass), "The Braze API key is blank, so none is set on the config.")
        }
        if (TalaBuildConfig.brazeCustomEndpoint == null) {
            TalaBuildConfig.brazeCustomEndpoint = TalaBuildConfig.getConfigValue("brazeCustomEndpoint")
        }
        val customEndpoint: String = TalaBuildConfig.brazeCustomEndpoint
        builder.setCustomEndpoint(customEndpoint)
        builder.setHandlePushDeepLinksAutomatically(true)
        builder.setIsFirebaseCloudMessagingRegistrationEnabled(false)
        builder.setSessionTimeout(10)
        // The allowlist starts with every DeviceKey. Without PII, only LOCALE and TIMEZONE are
        // removed, so those two device fields are left out.
        builder.setDeviceObjectAllowlist(
            EnumSet.allOf(DeviceKey::class.java).apply {
                if (!isPiiEnabled) {
                    remove(DeviceKey.LOCALE)
                    remove(DeviceKey.TIMEZONE)
                }
            },
        )
        // The allowlist set above has an effect only while this flag is enabled.
        builder.setDeviceObjectAllowlistEnabled(true)
        val config = builder.build()

        // changeUser calls this method every time, so the lock and the initialized flag keep the
        // setup from running twice, even when callers race. Any config built after the first call
        // is thrown away.
        synchronized(BrazeInstance) {
            if (!BrazeInstance.initialized) {
                val applicationContext = application.applicationContext
                // A failed configure is logged and reported, but the block still goes on. The
                // callbacks are registered and initialized is still set to true.
                if (!Braze.configure(applicationContext, config)) {
                    Logger.error(BrazeInstance, "Failed to configure Braze.")
                    BrazeInitializationAnalytics.INSTANCE.logConfigurationFailure()
                }
                application.registerActivityLifecycleCallbacks(BrazeInstance.lifecycleCallbackListener)
                // The flag is set before getBrazeClient is called, so code that checks it sees
                // Braze as ready from this point on.
                BrazeInstance.initialized = true

                val brazeClient = BrazeInstance.getBrazeClient(application)
                brazeClient.subscribeToNewInAppMessages(BrazeInitializationCallback())

                val bannerClient = BrazeInstance.getBrazeClient(application)
                // Refresh is requested for the placement id of every BrazeBannerPlacementIds
                // entry.
                val placementIds = BrazeBannerPlacementIds.entries.map { it.placementId }
                bannerClient.requestBannersRefresh(placementIds)
            }
        }
    }
}
