/*
 * Builds RealUxCamSessionController from three providers, for the UxCam holder, the mode
 * repository and the connection checker, and resolves each of them on every get().
 */
package co.fentetia.usersession.data.uxcam

import co.fentetia.common.utils.connectivity.ConnectionCheckerModule_ProvideConnectionCheckerFactory

import dagger.internal.Factory

class RealUxCamSessionController_Factory(
  private val uxCamProvider: UxCam_Factory,
  private val modeRepoProvider: UxCamModeRepo_Factory,
  private val connectionCheckerProvider: ConnectionCheckerModule_ProvideConnectionCheckerFactory
) : Factory<RealUxCamSessionController> {
  /**
   * UxCam_Factory.get() builds a new holder every time, so two controllers built this way never
   * share one isStarted flag.
   */
  override fun `get`(): RealUxCamSessionController =
      RealUxCamSessionController(uxCam = uxCamProvider.`get`(), modeRepo =
      modeRepoProvider.`get`(), connectionChecker = connectionCheckerProvider.`get`())

  public companion object
}
