/*
 * Holds the provider of the auth states manager so the assisted factory can take a manager from it
 * for each view model. create only forwards to the constructor.
 */
package co.fentetia.atlas.auth.resetpin.result

import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import ns.i_2

public class ResetPinErrorViewModelImpl_Factory(
  public val authStatesManager: i_2<AuthStatesManager>,
) {
  public companion object {
    @JvmStatic
    public fun create(authStatesManager: i_2<AuthStatesManager>): ResetPinErrorViewModelImpl_Factory =
        ResetPinErrorViewModelImpl_Factory(authStatesManager)
  }
}
