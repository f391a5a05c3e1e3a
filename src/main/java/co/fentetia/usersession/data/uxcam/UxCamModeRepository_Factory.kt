/*
 * Creates a UxCamModeRepository on each get call, using a source produced by the Firebase source
 * factory and passed as UxCamModeSource.
 */
package co.fentetia.usersession.data.uxcam

import dagger.internal.Factory

class UxCamModeRepository_Factory(
  source: FirebaseUxCamModeSource_Factory
) : Factory<UxCamModeRepository> {
  private val sourceProvider = source

  override fun `get`(): UxCamModeRepository = UxCamModeRepository(sourceProvider.`get`() as UxCamModeSource)

  companion object
}
