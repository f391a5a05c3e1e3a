/*
 * Initializes the device SDK once connectivity and remote flags allow it. initialize waits for a
 * connected signal, then tryInitialize checks sdk.isEnabled before and inside a mutex on the
 * injected dispatcher, syncs flags, asks the enabled use case, and fetches a client id and then a
 * session key. Each failing step is logged to analytics and ends the attempt without throwing, so
 * a later initialize call can try again. initializeSdk maps mode and region to SDK options,
 * validates hosts and credentials, and passes a DeviceConfig to sdk.initialize.
 */
package co.fentetia.atlas.sardine.presentation

import android.app.Application
import app.monitor.lifecycle.DeviceConfig
import co.fentetia.atlas.android.core.connectivity.ConnectivityObserver
import co.fentetia.atlas.android.core.connectivity.ConnectivityObserverImpl
import co.fentetia.atlas.sardine.analytics.SardineInitializerAmplitudeAnalytics
import co.fentetia.atlas.sardine.data.SardineFlagsRepo
import co.fentetia.atlas.sardine.data.SardineKeyRepo
import co.fentetia.atlas.sardine.data.SardineSdk
import co.fentetia.atlas.sardine.domain.SardineMode
import co.fentetia.atlas.sardine.domain.SardineRegion
import co.fentetia.atlas.sardine.domain.config.SardineDomainConfig
import co.fentetia.atlas.sardine.domain.usecase.IsSardineEnabledUseCase
import co.fentetia.dagger.scopes.AppScope
import com.caltenor.ai.mdisdk.Options
import com.caltenor.ai.mdisdk.SardineEnvironment
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class, boundType = SardineInitializer::class)
class SardineInitializerImpl(
    private val application: Application,
    private val coroutineContext: CoroutineDispatcher,
    private val isSardineEnabledUseCase: IsSardineEnabledUseCase,
    private val flagsRepo: SardineFlagsRepo,
    private val keyRepo: SardineKeyRepo,
    private val sdk: SardineSdk,
    private val mode: SardineMode,
    private val analytics: SardineInitializerAmplitudeAnalytics,
    private val domainConfig: SardineDomainConfig,
    private val connectivityObserver: ConnectivityObserver,
) : SardineInitializer {
    /**
     * Serializes concurrent attempts so only one at a time syncs flags, fetches credentials and
     * calls the SDK.
     */
    private val mutex = Mutex()
    override suspend fun initialize() {
        if (isInitialized()) {
            return
        }

        // Wait until the device is connected
        (connectivityObserver as ConnectivityObserverImpl).observeConnectivity().first { it }

        // Reached only after the connectivity flow emits true, since first { it } suspends until
        // then.
        tryInitialize()
    }

    /**
     * No local flag is kept; the SDK's own isEnabled is the single source of truth for every check
     * below.
     */
    override fun isInitialized() = sdk.isEnabled

    private suspend fun tryInitialize() {
        if (isInitialized()) {
            return
        }
        // This early return only skips the dispatcher switch and the lock; the re-check at the
        // next check is the one that stops a second caller who waited on the mutex.
        withContext(coroutineContext) {
            mutex.withLock {
                if (isInitialized()) {
                    return@withContext
                }
                // Flags are synced before the use case runs, and the client id read later comes
                // from the same repo.
                flagsRepo.syncFlags()
                val isEnabled = isSardineEnabledUseCase()
                if (!isEnabled) {
                    return@withContext
                }
                // Each fetch logs its own failure and returns null, so the session key is
                // requested only when a client id exists.
                val clientId = fetchClientId() ?: return@withContext
                val sessionKey = fetchSessionKey() ?: return@withContext
                initializeSdk(clientId, sessionKey)
            }
        }
    }

    private suspend fun fetchClientId(): String? {
        val clientId = flagsRepo.getClientId()
        // Blank counts as missing, so "  " is logged as a failure just like null.
        if (clientId.isNullOrBlank()) {
            analytics.logInitializationFailed(IllegalStateException("sardine client id could not be retrieved"))
            return null
        } else {
            return clientId
        }
    }

    private suspend fun fetchSessionKey(): String? {
        val sessionKeyResponse = keyRepo.getSessionKey(true)

        if (sessionKeyResponse.sardineSessionKey == null) {
            // The repo's own error is preferred; a generic exception is logged only when it
            // supplies none.
            val error =
                sessionKeyResponse.error
                    ?: IllegalStateException("sardine session key could not be retrieved")
            analytics.logInitializationFailed(
                error = error,
                httpStatusCode = sessionKeyResponse.httpStatusCode?.toInt(),
                metadataStatusCode = sessionKeyResponse.metadataStatusCode?.toInt()
            )
        }

        // Null here makes tryInitialize stop without calling initializeSdk.
        return sessionKeyResponse.sardineSessionKey
    }

    private fun initializeSdk(
        clientId: String,
        sessionKey: String
    ) {
        // The outer catch turns any exception, including the require checks below, into a logged
        // failure, so this method never throws.
        try {
            val environment =
                try {
                    // Example: NON_PRODUCTION maps to "sandbox", which the let maps to SANDBOX;
                    // only "production" yields PRODUCTION.
                    when (mode) {
                        SardineMode.PRODUCTION -> "production"
                        SardineMode.NON_PRODUCTION -> "sandbox"
                    }.let { if (it == "production") SardineEnvironment.PRODUCTION else SardineEnvironment.SANDBOX }
                } catch (e: Exception) {
                    analytics.logInitializationFailed(e)
                    return
                }

            val region =
                try {
                    when (domainConfig.region) {
                        SardineRegion.DEFAULT -> Options.Region.DEFAULT
                        SardineRegion.IN -> Options.Region.IN
                    }
                } catch (e: Exception) {
                    analytics.logInitializationFailed(e)
                    return
                }

            val apiSubdomain =
                when (mode) {
                    SardineMode.PRODUCTION -> domainConfig.prodApiSubdomain
                    SardineMode.NON_PRODUCTION -> "sardine-api.sandbox.atlas-antelope.com"
                }
                    .also {
                        require(it.matches(DOMAIN_REGEX)) { "Invalid domain format" }
                    }

            val pixelSubdomain =
                when (mode) {
                    SardineMode.PRODUCTION -> domainConfig.prodPixelSubdomain
                    SardineMode.NON_PRODUCTION -> "sardine-p.sandbox.atlas-antelope.com"
                }
                    .also {
                        require(it.matches(DOMAIN_REGEX)) { "Invalid domain format" }
                    }

            // Validate required parameters
            require(sessionKey.trim().isNotEmpty()) { "Session key cannot be empty" }
            // Whitespace-only values fail; the session key was so far only checked for null.
            require(clientId.trim().isNotEmpty()) { "Client ID cannot be empty" }

            val config =
                DeviceConfig(
                    clientId = clientId,
                    sessionKey = sessionKey,
                    flowId = "",
                    userIdentifier = null,
                    environment = environment,
                    canHavePlayStore = false,
                    canHaveAspAttKey = false,
                    region = region,
                    apiSubDomain = apiSubdomain,
                    pixelSubDomain = pixelSubdomain
                )

            sdk.initialize(application, config)

            // The request is logged only when sdk.initialize returned without throwing.
            analytics.logInitializationRequest()
        } catch (e: Exception) {
            analytics.logInitializationFailed(e)
            return
        }
    }

    companion object {
        // Regex for validating domains without protocol (e.g., “api.example.com”, “my-domain.co.uk”)
        private val DOMAIN_REGEX =
            Regex(
                """^(?!https?://)(?!-)[A-Za-z0-9-]+(\.[A-Za-z0-9-]+)*(?<!-)\.[A-Za-z]{2,}$"""
            )
    }
}
