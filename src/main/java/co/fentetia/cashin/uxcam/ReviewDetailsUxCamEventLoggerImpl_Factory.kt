/*
 * Creates ReviewDetailsUxCamEventLoggerImpl objects, passing each one the controller obtained from
 * the held RealUxCamSessionController_Factory.
 */
package co.fentetia.cashin.uxcam

import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory

import ns.Factory

public class ReviewDetailsUxCamEventLoggerImpl_Factory(
  public val sessionControllerFactory: RealUxCamSessionController_Factory,
) : Factory<ReviewDetailsUxCamEventLoggerImpl> {
  /**
   * Every call produces a new logger.
   */
  public override fun `get`(): ReviewDetailsUxCamEventLoggerImpl =
      ReviewDetailsUxCamEventLoggerImpl(sessionControllerFactory.get())

  public companion object
}
