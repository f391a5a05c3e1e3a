package co.fentetia.common.firebase.remoteconfig.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Simple wrapper for [Task] returned by [FirebaseRemoteConfig.fetchAndActivate].
 */

class RxFirebaseRemoteConfig(private val remoteConfig: FirebaseRemoteConfig) {

    /** The wrapped client, which [RemoteConfigFetchSubscriber] fetches and activates. */
    val config: FirebaseRemoteConfig
        get() = remoteConfig

    /**
     * Fetches and activates, then emits every active value by its key. A failed fetch is emitted
     * as the error.
     */
    fun fetch(): Single<Map<String, FirebaseRemoteConfigValue>> =
        Completable.create(RemoteConfigFetchSubscriber(null, this)).toSingle { remoteConfig.getAll() }
}
