/*
 * Requests Play Integrity tokens and sends verification requests, returning RxJava Single and
 * Completable values. requestToken fetches a nonce from the endpoint, saves it in preferences
 * under PLAY_INTEGRITY_NONCE_KEY, then requests a token with that nonce. Both verify methods read
 * that saved nonce back and post it with the installer package name and an access token. The
 * verify calls therefore fail until requestToken has stored a nonce at least once.
 */
package co.fentetia.playintegrity.data

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.playintegrity.data.PlayIntegrityRemoteDataSourceImpl
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl
import co.fentetia.atlas.playintegrity.data.model.PlayIntegrityRequest
import co.fentetia.kotlinextensions.putString
import co.fentetia.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.utilities.playservices.PlayServicesAvailabilityChecker

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.c_2

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Each method casts the injected data source and storage to their concrete Impl classes, so any
 * other implementation throws ClassCastException when a method is called.
 */
class PlayIntegrityRepoImpl(
    private val playServicesChecker: PlayServicesAvailabilityChecker,
    private val remoteDataSource: PlayIntegrityRemoteDataSource,
    private val storage: PlayIntegrityStorage
) : PlayIntegrityRepo {

    /**
     * The Play Services check runs when this method is called, not on subscribe; if it fails, an
     * error Single is returned and no network call is made.
     */
    override fun requestToken(nonceEndpoint: String): Single<String> {
        val context = playServicesChecker.context
        // 0 means Play Services is installed and up to date
        return if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, c_2.a) == 0) {
            (remoteDataSource as PlayIntegrityRemoteDataSourceImpl).requestNonce(nonceEndpoint)
                .flatMap { nonce: String ->
                    // The nonce is kept so later verification requests can send it back
                    (storage as PlayIntegrityStorageImpl).preferences.putString("PLAY_INTEGRITY_NONCE_KEY", nonce)
                    (remoteDataSource as PlayIntegrityRemoteDataSourceImpl).requestToken(nonce)
                }
        } else Single.error(IllegalStateException("PlayServices library is out of date or not installed"))
    }

    /**
     * Sends the saved nonce with an app hash for verification; the Completable only reports
     * success or failure.
     */
    override fun requestTokenWithHash(nonceEndpoint: String, appHash: String?): Completable {
        // The nonce is read when the method is called, so a nonce saved after this call is not
        // seen by the returned Completable.
        val savedNonce = (storage as PlayIntegrityStorageImpl).preferences.getString("PLAY_INTEGRITY_NONCE_KEY", null)
        return if (savedNonce != null) {
            val dataSource = remoteDataSource as PlayIntegrityRemoteDataSourceImpl
            // A null installer package name is sent as an empty string.
            val installerPackageName = dataSource.nonceDataProvider.nonceData.installerPackageName ?: ""
            // appHash is passed by name, so the request's cloud project parameter keeps its
            // default.
            val request = PlayIntegrityRequest(savedNonce, installerPackageName, appHash = appHash)
            // ignoreElement discards the response value, leaving only completion or the error to
            // the caller.
            dataSource.api.verify(
                nonceEndpoint,
                (dataSource.securitySettings as SecuritySettingsImpl).accessToken(),
                request
            )
                .c(dataSource.onSuccessCheckAndThrowResponseError())
                .ignoreElement()
        } else Completable.error(IllegalStateException("Nonce hasn't been set yet"))
    }

    /**
     * Same flow as requestTokenWithHash, but the request carries a cloud project number instead of
     * an app hash.
     */
    override fun requestTokenWithCloudProject(nonceEndpoint: String, cloudProjectNumber: String?): Completable {
        val savedNonce = (storage as PlayIntegrityStorageImpl).preferences.getString("PLAY_INTEGRITY_NONCE_KEY", null)
        return if (savedNonce != null) {
            val dataSource = remoteDataSource as PlayIntegrityRemoteDataSourceImpl
            val installerPackageName = dataSource.nonceDataProvider.nonceData.installerPackageName ?: ""
            // Here cloudProjectNumber is the third positional argument and appHash keeps its
            // default.
            val request = PlayIntegrityRequest(savedNonce, installerPackageName, cloudProjectNumber)
            dataSource.api.verify(
                nonceEndpoint,
                (dataSource.securitySettings as SecuritySettingsImpl).accessToken(),
                request
            )
                .c(dataSource.onSuccessCheckAndThrowResponseError())
                .ignoreElement()
        } else Completable.error(IllegalStateException("Nonce hasn't been set yet"))
    }
}
