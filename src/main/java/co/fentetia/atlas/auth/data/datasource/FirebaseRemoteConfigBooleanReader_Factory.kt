/*
 * Builds FirebaseRemoteConfigBooleanReader instances from a supplied FirebaseRemoteConfig
 * provider: create wraps a provider in this factory, get pulls the current config from that
 * provider, and newInstance calls the constructor directly.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideExtensionRemoteConfigFactory

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import ns.d_2
import ns.i_2

public class FirebaseRemoteConfigBooleanReader_Factory(
  private val remoteConfigProvider: i_2<FirebaseRemoteConfig>,
) : d_2<FirebaseRemoteConfigBooleanReader> {
  /**
   * Each call builds a new reader around whatever config the provider returns at that moment.
   */
  override fun get(): FirebaseRemoteConfigBooleanReader {
    return newInstance(remoteConfigProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      firebaseRemoteConfig: AppInitializerModule_ProvideExtensionRemoteConfigFactory,
    ): FirebaseRemoteConfigBooleanReader_Factory {
      // The module factory is passed where an i_2<FirebaseRemoteConfig> is expected, so it must be one.
      return FirebaseRemoteConfigBooleanReader_Factory(firebaseRemoteConfig)
    }

    /**
     * Plain constructor call, usable without a provider when the config is already at hand.
     */
    @JvmStatic
    public fun newInstance(remoteConfig: FirebaseRemoteConfig): FirebaseRemoteConfigBooleanReader {
      return FirebaseRemoteConfigBooleanReader(remoteConfig)
    }
  }
}
