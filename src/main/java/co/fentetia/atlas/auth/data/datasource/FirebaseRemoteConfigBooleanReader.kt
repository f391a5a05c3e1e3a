/*
 * Answers boolean remote-config lookups by reading the injected FirebaseRemoteConfig, and is bound
 * as the app-wide singleton RemoteConfigBooleanReader.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(AppScope::class)
@Singleton
class FirebaseRemoteConfigBooleanReader @Inject constructor(private val firebaseRemoteConfig: FirebaseRemoteConfig) :
    RemoteConfigBooleanReader {

    /**
     * Performs no fetch, so it returns whatever value FirebaseRemoteConfig currently holds for the
     * key.
     */
    override fun getBoolean(key: String): Boolean = firebaseRemoteConfig.getBoolean(key)
}
