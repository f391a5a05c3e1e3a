package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.analytics.SardineKeyAmplitudeAnalytics
import co.fentetia.atlas.sardine.data.SardineKeyRepo
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.IsSardineEnabledUseCase
import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkSessionKeyUseCase
import co.fentetia.atlas.sardine.presentation.SardineInitializer
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = GetAndUpdateSardineKeyUseCase::class, scope = ActivityScope::class)
class GetAndUpdateSardineKeyUseCaseImpl
@Inject
constructor(
    private val sardineKeyRepo: SardineKeyRepo,
    private val isSardineEnabledUseCase: IsSardineEnabledUseCase,
    private val updateSardineSdkSessionKeyUseCase: UpdateSardineSdkSessionKeyUseCase,
    private val analytics: SardineKeyAmplitudeAnalytics,
    private val sardineInitializer: SardineInitializer,
) : GetAndUpdateSardineKeyUseCase {

    /**
     * Resolve the active Sardine session key.
     *
     * If the feature flag is disabled or the Sardine SDK has not been created yet, returns `null`.
     * Otherwise, performs a session key fetch, where `forceRefresh` controls whether the cached key
     * is reused.
     *
     * If the response contains a newly fetched key, the SDK is notified before the key is returned.
     * The returned key may be `null` when the fetch or resolution fails.
     *
     * @param forceRefresh `true` to force a new fetch instead of retrieving from cache.
     *
     * @return The session key, or `null` if unavailable.
     */
    override suspend fun execute(forceRefresh: Boolean): String? {
        // The flag check runs first. When it is off, no fetch, SDK update or analytics event
        // happens.
        if (!isSardineEnabledUseCase()) return null
        // The SDK must already be initialized before its key can change. Otherwise return null
        // without fetching.
        if (!sardineInitializer.isInitialized()) return null

        val responseData: SardineRepoResponse =
            sardineKeyRepo.getSessionKey(forceKeyUpdate = forceRefresh)
        val key: String? =
            if (responseData.refreshed) responseData.sardineSessionKey
            else responseData.sardineSessionKey

        // The SDK is updated only for a freshly fetched, non-null key. A cached key never triggers
        // an update.
        if (responseData.refreshed) {
            val newKey = responseData.sardineSessionKey
            if (newKey != null) {
                updateSardineSdkSessionKeyUseCase.execute(newKey)
            }
        }

        val httpStatusCode = responseData.httpStatusCode
        val metadataStatusCode = responseData.metadataStatusCode
        val error = responseData.error

        // Analytics fire only after a refresh or an error, so a plain cache hit logs nothing. A
        // refresh that returns no key and no error is still reported as a failure.
        if (responseData.refreshed || error != null) {
            if (key != null) {
                analytics.logSessionKeyRequested()
            } else {
                // Supplies a throwable when the repo reported none, so the failure event always
                // carries one.
                val effectiveError =
                    error ?: IllegalStateException("sardine session key could not be retrieved")
                analytics.logSessionKeyRetrievalFailed(
                    throwable = effectiveError,
                    httpStatusCode = httpStatusCode,
                    metadataStatusCode = metadataStatusCode,
                )
            }
        }

        return key
    }
}
