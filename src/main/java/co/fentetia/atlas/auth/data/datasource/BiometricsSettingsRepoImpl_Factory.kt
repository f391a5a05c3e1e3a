/*
 * Creates BiometricsSettingsRepoImpl around an AuthDataStorage taken from its provider on each
 * get().
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import dagger.internal.Factory
import dagger.internal.Provider

public class BiometricsSettingsRepoImpl_Factory(
  private val authDataStorage: Provider<AuthDataStorage>
) : Factory<BiometricsSettingsRepoImpl> {
  public override fun `get`(): BiometricsSettingsRepoImpl = newInstance(authDataStorage.`get`())

  public companion object {
    // Takes the storage module's factory as the provider, so the storage comes from
    // AuthDataStorageModule unless the constructor is given another Provider.
    @JvmStatic
    public fun create(authDataStorage: AuthDataStorageModule_ProvideAuthDataStorageFactory):
        BiometricsSettingsRepoImpl_Factory = BiometricsSettingsRepoImpl_Factory(authDataStorage)

    @JvmStatic
    public fun newInstance(authDataStorage: AuthDataStorage): BiometricsSettingsRepoImpl =
        BiometricsSettingsRepoImpl(authDataStorage)
  }
}
