/*
 * Obtains a Play Integrity token through a server-issued nonce and reports the token or an error
 * back to the server. requestToken checks Play Services, fetches a nonce, saves it in shared
 * preferences under a fixed key, then requests the token with it. sendToken and sendError read
 * that saved nonce back, so requestToken must have stored one first. All three methods run on the
 * IO dispatcher. Storage and the remote data source are cast to their Impl classes, so this repo
 * needs those exact implementations.
 */
package co.fentetia.atlas.playintegrity.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.playintegrity.data.mapper.PlayIntegrityNonceResponseMapper
import co.fentetia.atlas.playintegrity.data.mapper.PlayIntegrityResponseMapper
import co.fentetia.atlas.playintegrity.data.model.PlayIntegrityRequest
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.common.core.dagger.IODispatcher
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.kotlinextensions.putStringPreference
import co.fentetia.utilities.playservices.PlayServicesAvailabilityChecker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class PlayIntegrityRepoImpl @Inject constructor(
    private val playServicesAvailabilityChecker: PlayServicesAvailabilityChecker,
    private val remoteDataSource: PlayIntegrityRemoteDataSource,
    private val storage: PlayIntegrityStorage,
    private val nonceResponseMapper: PlayIntegrityNonceResponseMapper,
    private val responseMapper: PlayIntegrityResponseMapper,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) : CoroutineBaseRepo(), PlayIntegrityRepo {

    // Runs the block with the nonce saved by requestToken, or fails when none was stored yet
    private suspend fun <T> withNonce(block: suspend (String) -> RequestResult<T>) =
        (storage as PlayIntegrityStorageImpl).sharedPreferences
            .getString("PLAY_INTEGRITY_NONCE_KEY", null)
            ?.let { nonce -> block(nonce) }
            ?: RequestResult.Error(IllegalStateException("Nonce hasn't been set yet"))

    override suspend fun requestToken(sessionId: String?) = withContext(ioDispatcher) {
        // Any status other than SUCCESS takes the else branch, so no network call is made.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(playServicesAvailabilityChecker.context) == ConnectionResult.SUCCESS
        ) {
            // A failed nonce request is returned unchanged and no token is requested.
            when (val nonceResult = remoteDataSource.requestNonce(sessionId = sessionId)
                .mapDataOrDefineError(nonceResponseMapper)) {
                is RequestResult.Success -> {
                    // When the nonce is null nothing is written, so a nonce saved by an earlier
                    // call stays in preferences and is what sendToken and sendError later attach.
                    val nonce = nonceResult.data
                    // Keep the nonce so that sendToken and sendError can attach it later
                    if (nonce != null) {
                        (storage as PlayIntegrityStorageImpl).sharedPreferences
                            .putStringPreference("PLAY_INTEGRITY_NONCE_KEY", nonce)
                    }
                    // The token request still goes out when the nonce is null, and its mapped
                    // result becomes the result of requestToken.
                    remoteDataSource.requestToken(nonce)
                        .mapDataOrDefineError(responseMapper, responseMapper)
                }
                is RequestResult.Error -> nonceResult
            }
        } else {
            // This error is returned as a result value rather than thrown.
            RequestResult.Error(
                IllegalStateException("PlayServices library is out of date or not installed")
            )
        }
    }

    override suspend fun sendToken(sessionId: String?, token: String?) =
        withContext(ioDispatcher) {
            // If no nonce was stored, withNonce returns its error result and this block never
            // runs.
            withNonce { nonce ->
                val installerPackageName = (remoteDataSource as PlayIntegrityRemoteDataSourceImpl)
                    .nonceDataProvider.getNonceData().installerPackageName
                // A null installer package name is sent as an empty string, and only the token is
                // set on the request.
                remoteDataSource.sendPlayIntegrityResult(
                    sessionId = sessionId,
                    request = PlayIntegrityRequest(
                        uniqueId = nonce,
                        packageName = installerPackageName ?: "",
                        token = token
                    )
                )
            }
        }

    override suspend fun sendError(sessionId: String?, error: String) =
        withContext(ioDispatcher) {
            // Same nonce and installer lookup as sendToken, but this request carries the error
            // text.
            withNonce { nonce ->
                val installerPackageName = (remoteDataSource as PlayIntegrityRemoteDataSourceImpl)
                    .nonceDataProvider.getNonceData().installerPackageName
                // Only the error field is set here, so the server receives the failure reason in
                // place of a token.
                remoteDataSource.sendPlayIntegrityResult(
                    sessionId = sessionId,
                    request = PlayIntegrityRequest(
                        uniqueId = nonce,
                        packageName = installerPackageName ?: "",
                        error = error
                    )
                )
            }
        }
}
