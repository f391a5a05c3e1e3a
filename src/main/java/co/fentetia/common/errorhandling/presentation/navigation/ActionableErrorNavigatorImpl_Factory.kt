/*
 * Holds the provider of LogoutPerformer, the one navigator dependency not given per screen; create
 * only wraps the provider it is given.
 */
package co.fentetia.common.errorhandling.presentation.navigation

import co.fentetia.common.core.session.presentation.LogoutPerformer
import ns.i_2

public class ActionableErrorNavigatorImpl_Factory(
  public val logoutPerformerProvider: i_2<LogoutPerformer>
) {

  public companion object {
    @JvmStatic
    public fun create(logoutPerformer: i_2<LogoutPerformer>): ActionableErrorNavigatorImpl_Factory =
        ActionableErrorNavigatorImpl_Factory(logoutPerformer)
  }
}
