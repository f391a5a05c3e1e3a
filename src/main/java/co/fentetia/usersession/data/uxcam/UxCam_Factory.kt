/*
 * Builds the UxCam holder from the security settings storage, the module-provided key and a new
 * Crashlytics callback.
 */
package co.fentetia.usersession.data.uxcam

import co.fentetia.atlas.android.core.dagger.usersession.uxcam.UxCamSessionControllerModule_ProvidesUxCamKeyFactory
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory

import dagger.internal.Factory

class UxCam_Factory(
  private val storageProvider: SecuritySettingsImpl_Factory
) : Factory<UxCam> {
  /**
   * isStarted always begins false, so the first startSession on each new holder registers the
   * verification listener again.
   */
  override fun `get`(): UxCam = UxCam(storage = storageProvider.`get`(), key =
      UxCamSessionControllerModule_ProvidesUxCamKeyFactory.INSTANCE.`get`(), crashlyticsCallback =
      UxCamCrashlyticsCallback(), isStarted = false)

  public companion object
}
