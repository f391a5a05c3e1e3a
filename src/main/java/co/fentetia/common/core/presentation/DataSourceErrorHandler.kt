/*
 * Sends data-source failures down one path per exception type. Network errors open the
 * network-error screen. Invalid responses are logged and open the generic error screen. Invalid
 * sessions trigger a logout. Anything else is logged and opens the error screen. Each path gets
 * the navigator from the provider and casts it to ErrorNavigatorImpl to reach its activity and
 * logout performer.
 */
package co.fentetia.common.core.presentation

import co.fentetia.atlas.android.core.connectivity.NetworkErrorMessageActivity
import co.fentetia.atlas.android.core.exception.ErrorActivity
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import ms.a_2

class DataSourceErrorHandler(private val navigatorProvider: a_2<out ErrorNavigator>) {

    fun handleError(e: Throwable) {
        // The checks run in order and each matching branch returns, so only the first match acts
        // and the fallback below never runs for these three types.
        if (e is NetworkErrorException) {
            (navigatorProvider.get() as ErrorNavigatorImpl).run {
                activity.startActivity(NetworkErrorMessageActivity.newIntent(activity))
            }
            return
        } else if (e is InvalidResponseException) {
            Logger.logException(this, e, "Unexpected response returned by backend")
            (navigatorProvider.get() as ErrorNavigatorImpl).run {
                activity.startActivity(ErrorActivity.createIntent(activity.localClassName, activity, e))
            }
            return
        } else if (e is InvalidSessionException) {
            (navigatorProvider.get() as ErrorNavigatorImpl).run {
                // The session case logs nothing and starts no activity. It only performs the
                // logout.
                logoutPerformer.performLogout()
            }
            return
        }
        // This is the fallback for any other throwable: it is logged with no message, then the
        // error screen opens.
        Logger.logException(this, e, null)
        (navigatorProvider.get() as ErrorNavigatorImpl).run {
            activity.startActivity(ErrorActivity.createIntent(activity.localClassName, activity, e))
        }
    }
}
