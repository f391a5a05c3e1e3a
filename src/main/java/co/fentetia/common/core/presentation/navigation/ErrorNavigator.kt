package co.fentetia.common.core.presentation.navigation

import co.fentetia.common.errorhandling.presentation.ActionableError

/**
 * Shows the app's error screens from an activity: the error screen for a failure, the network
 * error screen with a retry, or a logout when the session is gone. The callers reach the same
 * three actions under several names; each name below hands on to one of them.
 */
interface ErrorNavigator {

    /** Shows the error screen for [throwable] (none when it is null). */
    fun showError(throwable: Throwable? = null)

    /** Shows the network error screen; [retry] runs when the user taps "try again" there. */
    fun showNetworkError(retry: () -> Unit)

    /** Ends the session. */
    fun logout()

    fun showError(error: ActionableError) = showError(Throwable(error.message))
    fun showError(retry: () -> Unit) = showNetworkError(retry)
    fun showErrorWithRetry(retry: () -> Unit) = showNetworkError(retry)
    fun showWithRetry(retry: () -> Unit) = showNetworkError(retry)
    fun showRetry(retry: () -> Unit) = showNetworkError(retry)
    fun showRetryableError(retry: () -> Unit) = showNetworkError(retry)
    fun navigateRetry(retry: () -> Unit) = showNetworkError(retry)
    fun navigateWithRetry(retry: () -> Unit) = showNetworkError(retry)
    fun navigateToError(retry: () -> Unit) = showNetworkError(retry)
    fun displayDataLoadingError(retry: () -> Unit) = showNetworkError(retry)
    fun navigateToError() = showError()
    fun showGenericError() = showError()
    fun openGenericError() = showError()
    fun show() = showError()
    fun navigate() = showError()
    fun navigateTo(throwable: Throwable) = showError(throwable)
    fun navigateToInternalProception(throwable: Throwable) = showError(throwable)
    fun performLogout() = logout()

    /**
     * The network error screen closes itself before it runs the retry, so there is no screen left
     * to close when a caller's retry asks for it.
     */
    fun dismiss() = Unit
}
