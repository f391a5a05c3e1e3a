/*
 * Creates LpsFeatureCheckerImpl through Dagger's Factory interface. create wraps a provider, and
 * get takes a Remote Config value from it on each call and hands it to newInstance, which calls
 * the constructor.
 */
package co.fentetia.lps.core.common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

class LpsFeatureCheckerImpl_Factory(
    private val firebaseRemoteConfig: Provider<FirebaseRemoteConfig>
) : Factory<LpsFeatureCheckerImpl> {

    override fun get(): LpsFeatureCheckerImpl = newInstance(firebaseRemoteConfig.get())

    companion object {
        @JvmStatic
        fun create(
            firebaseRemoteConfig: Provider<FirebaseRemoteConfig>
        ): LpsFeatureCheckerImpl_Factory = LpsFeatureCheckerImpl_Factory(firebaseRemoteConfig)

        @JvmStatic
        fun newInstance(firebaseRemoteConfig: FirebaseRemoteConfig): LpsFeatureCheckerImpl =
            LpsFeatureCheckerImpl(firebaseRemoteConfig)
    }
}
