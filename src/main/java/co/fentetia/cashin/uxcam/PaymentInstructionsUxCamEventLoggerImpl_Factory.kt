/*
 * Builds PaymentInstructionsUxCamEventLoggerImpl from the controller produced by the held
 * RealUxCamSessionController_Factory.
 */
package co.fentetia.cashin.uxcam

import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory

import ns.Factory

public class PaymentInstructionsUxCamEventLoggerImpl_Factory(
  public val sessionControllerFactory: RealUxCamSessionController_Factory,
) : Factory<PaymentInstructionsUxCamEventLoggerImpl> {
  /**
   * Every call constructs a new logger and asks the factory for a controller again.
   */
  public override fun `get`(): PaymentInstructionsUxCamEventLoggerImpl =
      PaymentInstructionsUxCamEventLoggerImpl(sessionControllerFactory.get())

  public companion object
}
