/*
 * Builds the UXCam event logger by taking a session controller from
 * RealUxCamSessionController_Factory on each get() and passing it to the constructor.
 */
package co.fentetia.ptp.analytics

import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory
import co.fentetia.usersession.data.uxcam.UxCamSessionController

import ns.Factory

class CreatePtpUxCamEventLoggerImpl_Factory(
  private val sessionControllerProvider: RealUxCamSessionController_Factory,
) : Factory<CreatePtpUxCamEventLoggerImpl> {
  override fun `get`(): CreatePtpUxCamEventLoggerImpl {
    val controller: UxCamSessionController = sessionControllerProvider.`get`()
    return CreatePtpUxCamEventLoggerImpl(controller)
  }
}
