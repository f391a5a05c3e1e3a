/*
 * Builds RxFirebaseRemoteConfig instances as a Dagger Factory. Each get call takes a
 * FirebaseRemoteConfig from the module held by the given provider factory and wraps it in a new
 * instance.
 */
package co.fentetia.common.firebase.remoteconfig.data

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideExtensionRemoteConfigFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.Factory

class RxFirebaseRemoteConfig_Factory(
    private val remoteConfig: AppInitializerModule_ProvideExtensionRemoteConfigFactory
) : Factory<RxFirebaseRemoteConfig> {
    /**
     * This getter calls provideRemoteConfig again on every access, so this class caches nothing
     * between get calls.
     */
    private val remoteConfig0: FirebaseRemoteConfig
        get() = AppInitializerModule_ProvideExtensionRemoteConfigFactory.provideRemoteConfig(remoteConfig.module)

    override fun get(): RxFirebaseRemoteConfig = newInstance(remoteConfig0)

    companion object {
        fun create(remoteConfig: AppInitializerModule_ProvideExtensionRemoteConfigFactory):
                RxFirebaseRemoteConfig_Factory = RxFirebaseRemoteConfig_Factory(remoteConfig)

        fun newInstance(remoteConfig: FirebaseRemoteConfig):
                RxFirebaseRemoteConfig = RxFirebaseRemoteConfig(remoteConfig)
    }
}
