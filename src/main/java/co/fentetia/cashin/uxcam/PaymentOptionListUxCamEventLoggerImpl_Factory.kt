/*
 * Builds PaymentOptionListUxCamEventLoggerImpl, taking its UxCamSessionController from a generic
 * Provider2 instead of a concrete factory.
 */
package co.fentetia.cashin.uxcam

import co.fentetia.usersession.data.uxcam.UxCamSessionController

import ns.Factory
import ns.Provider2

public class PaymentOptionListUxCamEventLoggerImpl_Factory(
  public val sessionControllerProvider: Provider2<UxCamSessionController>,
) : Factory<PaymentOptionListUxCamEventLoggerImpl> {
  /**
   * Each call resolves the controller and constructs a new logger.
   */
  public override fun `get`(): PaymentOptionListUxCamEventLoggerImpl =
      PaymentOptionListUxCamEventLoggerImpl(sessionControllerProvider.get())

  public companion object
}
