/*
 * Runs the two-step Play Integrity exchange with Rx types. requestToken checks Play services
 * availability, fetches a nonce for the project number, stores it in the storage's preferences,
 * and then requests an integrity token with it. verifyIntegrity reads that nonce back and posts it
 * to the verification API with the installer package name and verification key. A nonce must
 * already be stored, or verifyIntegrity fails with "Nonce hasn't been set yet".
 */
package co.fentetia.playintegrity.data

import co.fentetia.atlas.playintegrity.data.PlayIntegrityRemoteDataSourceImpl
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl
import co.fentetia.atlas.playintegrity.data.model.PlayIntegrityRequest
import co.fentetia.kotlinextensions.putString
import co.fentetia.playintegrity.domain.PlayIntegrityRepository
import co.fentetia.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.utilities.playservices.PlayServicesAvailabilityChecker

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.d

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Requests Play Integrity tokens and sends them for verification,
 * keeping the nonce in local storage in between.
 */
class PlayIntegrityRepositoryImpl  @Inject constructor(
    private val playServicesChecker: PlayServicesAvailabilityChecker,
    private val remoteDataSource: PlayIntegrityRemoteDataSource,
    private val storage: PlayIntegrityStorage
): PlayIntegrityRepository {
    /**
     * Any availability result other than 0 returns a failed Single without a network call;
     * otherwise the nonce request and the token request run in sequence through flatMap.
     */
    override fun requestToken(projectNumber: String): Single<*> {
        val playServicesAvailabilityResult = GoogleApiAvailability.d_3
            .c(playServicesChecker.context, d.a_4)

        // 0 is ConnectionResult.SUCCESS
        if (playServicesAvailabilityResult == 0) {
            return remoteDataSource.requestNonce(projectNumber)
                .flatMap { nonce ->
                    // the nonce is kept so that verifyIntegrity can send it back
                    (storage as PlayIntegrityStorageImpl).preferences.putString("PLAY_INTEGRITY_NONCE_KEY", nonce)
                    remoteDataSource.requestIntegrityToken(nonce)
                }
        }

        return Single.error<Any>(IllegalStateException("PlayServices library is out of date or not installed"))
    }

    override fun verifyIntegrity(decryptionKey: String, verificationKey: String): Completable {
        // A null read means no nonce has been stored, and the elvis operator returns the error
        // Completable before any request is built.
        val nonce = (storage as PlayIntegrityStorageImpl).preferences.getString("PLAY_INTEGRITY_NONCE_KEY", null)
            ?: return Completable.error(IllegalStateException("Nonce hasn't been set yet"))

        val dataSource = remoteDataSource as PlayIntegrityRemoteDataSourceImpl
        // A null installer package name is sent as an empty string.
        val installerPackageName = dataSource.nonceDataProvider.nonceData.installerPackageName ?: ""
        val request = PlayIntegrityRequest(nonce, installerPackageName, verificationKey)

        // ignoreElement drops the response value, so callers see only completion or an error.
        return dataSource.api
            .verifyPlayIntegrity(decryptionKey, dataSource.securitySettings.getSecurityToken(), request)
            .c(dataSource.onSuccessCheckAndThrowResponseError())
            .ignoreElement()
    }


}
