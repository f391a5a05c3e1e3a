/*
 * Holds the three providers that RemoteConfigFetchWorker_AssistedFactory_Impl reads when it builds
 * a worker. This class builds no worker itself.
 */
package co.fentetia.atlas.android.core.firebase.remoteconfig

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideExtensionRemoteConfigFactory
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig_Factory
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ns.Provider

public class RemoteConfigFetchWorker_Factory(
  rxRemoteConfigProvider: RxFirebaseRemoteConfig_Factory,
  extensionRemoteConfigProvider: AppInitializerModule_ProvideExtensionRemoteConfigFactory,
  public val securePreferencesProvider: SecurePreferences_Factory
) {
  /**
   * The concrete factory arguments are stored under Provider types, while
   * securePreferencesProvider keeps its declared factory type. The assisted factory only calls
   * get() on each of them.
   */
  public val rxRemoteConfigProvider: Provider<RxFirebaseRemoteConfig> = rxRemoteConfigProvider
  public val extensionRemoteConfigProvider: Provider<FirebaseRemoteConfig> = extensionRemoteConfigProvider

  public companion object
}
