/*
 * Creates SardineConfigRepoImpl instances. get() pulls a FirebaseRemoteConfig from the stored
 * provider on every call and passes it to newInstance, which only runs the constructor. The static
 * create and newInstance entry points end in that same constructor, so a change to the
 * constructor's parameters must be mirrored in both.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideExtensionRemoteConfigFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ns.Factory
import ns.Provider

class SardineConfigRepoImpl_Factory(
  private val firebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>
) : Factory<SardineConfigRepoImpl> {
  override fun get(): SardineConfigRepoImpl =
      newInstance(firebaseRemoteConfigProvider.get())

  companion object {
    // The concrete remote config factory is passed where a Provider of FirebaseRemoteConfig is expected.
    @JvmStatic
    fun create(
      firebaseRemoteConfig: AppInitializerModule_ProvideExtensionRemoteConfigFactory
    ): SardineConfigRepoImpl_Factory =
        SardineConfigRepoImpl_Factory(firebaseRemoteConfig)

    @JvmStatic
    fun newInstance(firebaseRemoteConfig: FirebaseRemoteConfig): SardineConfigRepoImpl =
        SardineConfigRepoImpl(firebaseRemoteConfig)
  }
}
