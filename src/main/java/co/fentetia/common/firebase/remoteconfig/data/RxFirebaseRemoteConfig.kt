package co.fentetia.common.firebase.remoteconfig.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Simple wrapper for [Task] returned by [FirebaseRemoteConfig.fetchAndActivate].
 */

class RxFirebaseRemoteConfig(private val remoteConfig: FirebaseRemoteConfig) {

    /** The wrapped client, which [RemoteConfigFetchSubscriber] fetches and activates. */
    val config: FirebaseRemoteConfig
        get() = remoteConfig
}
