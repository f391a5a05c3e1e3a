/*
 * Builds RecoveriesOptionsUxCamEventLoggerImpl from a UxCamSessionController drawn from the
 * injected controller factory on each request.
 */
package co.fentetia.recoveries.analytics

import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import ns.Factory

class RecoveriesOptionsUxCamEventLoggerImpl_Factory(
    val sessionControllerProvider: RealUxCamSessionController_Factory,
) : Factory<RecoveriesOptionsUxCamEventLoggerImpl> {
    /**
     * Each call builds a new logger around whatever the controller factory returns.
     */
    override fun get(): RecoveriesOptionsUxCamEventLoggerImpl =
        newInstance(sessionControllerProvider.get())

    companion object {
        @JvmStatic
        fun newInstance(sessionController: UxCamSessionController): RecoveriesOptionsUxCamEventLoggerImpl =
            RecoveriesOptionsUxCamEventLoggerImpl(sessionController)
    }
}
