/*
 * Builds a UxCamModeRepo on each get() around a new FirebaseUxCamModeSource from the stored source
 * factory. create only stores that factory.
 */
package co.fentetia.usersession.data.uxcam

import dagger.internal.Factory

class UxCamModeRepo_Factory(
  private val sourceProvider: FirebaseUxCamModeSource_Factory
) : Factory<UxCamModeRepo> {
  override fun `get`(): UxCamModeRepo = UxCamModeRepo(source = sourceProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(sourceProvider: FirebaseUxCamModeSource_Factory): UxCamModeRepo_Factory =
        UxCamModeRepo_Factory(sourceProvider)
  }
}
