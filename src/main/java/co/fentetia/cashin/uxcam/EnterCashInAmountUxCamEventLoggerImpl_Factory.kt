/*
 * Creates EnterCashInAmountUxCamEventLoggerImpl instances, each built with the controller returned
 * by the held RealUxCamSessionController_Factory.
 */
package co.fentetia.cashin.uxcam

import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory

import ns.Factory

public class EnterCashInAmountUxCamEventLoggerImpl_Factory(
  public val sessionControllerFactory: RealUxCamSessionController_Factory,
) : Factory<EnterCashInAmountUxCamEventLoggerImpl> {
  /**
   * A new logger is constructed on every call.
   */
  public override fun `get`(): EnterCashInAmountUxCamEventLoggerImpl =
      EnterCashInAmountUxCamEventLoggerImpl(sessionControllerFactory.get())

  public companion object
}
