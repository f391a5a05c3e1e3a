/*
 * Serves as the app-scope UxCamModeSource. It holds the remote config and the mapper that converts
 * its string values into a UxCamMode.
 */
package co.fentetia.usersession.data.uxcam

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import remoteconfig.RemoteConfig

@ContributesBinding(boundType = UxCamModeSource::class, scope = AppScope::class)
class FirebaseUxCamModeSource @Inject constructor(
  val remoteConfig: RemoteConfig,
  val mapper: FirebaseRemoteConfigToUxCamModeMapper,
) : UxCamModeSource {
}
