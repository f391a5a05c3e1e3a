package co.fentetia.cashin.uxcam

import co.fentetia.usersession.data.uxcam.UxCamSessionController

import ns.Factory
import ns.Provider2

public class WhereToPayUxCamEventLoggerImpl_Factory(
  public val sessionControllerProvider: Provider2<UxCamSessionController>,
) : Factory<WhereToPayUxCamEventLoggerImpl> {
  /**
   * Every get() asks the provider for a controller once, then returns a new logger that takes no
   * arguments.
   */
  public override fun `get`(): WhereToPayUxCamEventLoggerImpl {
    // The controller is still resolved, but the logger does not take it
    sessionControllerProvider.get()
    return WhereToPayUxCamEventLoggerImpl()
  }

  public companion object
}
