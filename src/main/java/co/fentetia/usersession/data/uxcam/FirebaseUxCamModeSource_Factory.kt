/*
 * Builds FirebaseUxCamModeSource on each get() from the remote config factory's output and a new
 * mapper.
 */
package co.fentetia.usersession.data.uxcam

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideExtensionRemoteConfigFactory

import dagger.internal.Factory

class FirebaseUxCamModeSource_Factory(
  private val remoteConfigProvider: AppInitializerModule_ProvideExtensionRemoteConfigFactory
) : Factory<FirebaseUxCamModeSource> {
  /**
   * Each call yields a new source and a new mapper. The remote config comes from the provider's
   * own get().
   */
  override fun `get`(): FirebaseUxCamModeSource =
      FirebaseUxCamModeSource(remoteConfig = remoteConfigProvider.`get`(), mapper =
      FirebaseRemoteConfigToUxCamModeMapper())

  public companion object
}
