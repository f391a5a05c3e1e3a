package co.fentetia.common.core.presentation.navigation

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

/**
 * [ErrorNavigator] over the actionable error screens (no file implemented it): a failure shows its
 * error screen, a network error the no-connection screen whose retry runs [showNetworkError]'s
 * action, and logout ends the session.
 */
class ErrorNavigatorImpl(
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val logoutPerformer: LogoutPerformer
) : ErrorNavigator {

    override fun showError(throwable: Throwable?) = actionableErrorNavigator.handleExceptionOrShowOops(throwable)

    override fun showNetworkError(retry: () -> Unit) =
        actionableErrorNavigator.handleExceptionOrShowOops(NetworkErrorException(), reloadAction = retry)

    override fun logout() = logoutPerformer.performLogout()
}
