/*
 * Sorts a throwable from a failed request three ways: session errors end the session, network
 * errors go to the error navigator, and everything else propagates to the caller. handleThrowable
 * only delegates to displayError, so both entry points behave the same.
 */
package co.fentetia.atlas.android.core.networkerrordisplayer

import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utils.isNetworkError
import co.fentetia.utils.isSessionError
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@Suppress("RedundantVisibilityModifier")
@ContributesBinding(ActivityScope::class)
class NetworkErrorsDisplayerImpl @Inject constructor(
    private val errorNavigator: ErrorNavigator,
    private val logoutPerformer: LogoutPerformer
) : NetworkErrorsDisplayer {

    /**
     * Logs the user out when the error requires it, shows network errors and rethrows anything else.
     */
    fun displayError(throwable: Throwable) {
        // The session check runs first, so an error that is both a session and a network error
        // causes logout and is never shown.
        if (throwable.isSessionError()) {
            logoutPerformer.performLogout()
            return
        }
        if (!throwable.isNetworkError()) {
            // Callers of handleThrowable must be ready for anything that is not a network error to
            // propagate.
            throw throwable
        }
        (errorNavigator as ErrorNavigatorImpl).showError(throwable)
    }

    override fun handleThrowable(throwable: Throwable) = displayError(throwable)
}
