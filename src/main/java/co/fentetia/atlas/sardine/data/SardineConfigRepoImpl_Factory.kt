package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideExtensionRemoteConfigFactory
import eq.b_2
import ns.Factory
import ns.Provider

class SardineConfigRepoImpl_Factory(
  private val firebaseRemoteConfigProvider: Provider<b_2>
) : Factory<SardineConfigRepoImpl> {
  /**
   * Each get() builds a new repo from the provider's current value.
   */
  override fun get(): SardineConfigRepoImpl =
      newInstance(firebaseRemoteConfigProvider.get())

  companion object {
    // The concrete remote config factory is passed where a Provider of b_2 is expected.
    @JvmStatic
    fun create(
      firebaseRemoteConfig: AppInitializerModule_ProvideExtensionRemoteConfigFactory
    ): SardineConfigRepoImpl_Factory =
        SardineConfigRepoImpl_Factory(firebaseRemoteConfig)

    @JvmStatic
    fun newInstance(firebaseRemoteConfig: b_2): SardineConfigRepoImpl =
        SardineConfigRepoImpl(firebaseRemoteConfig)
  }
}
