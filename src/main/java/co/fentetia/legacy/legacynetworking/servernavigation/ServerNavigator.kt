package co.fentetia.legacy.legacynetworking.servernavigation

import android.app.Activity
import android.content.Context
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.legacy.exception.screen.ErrorScreenLauncher

/**
 * The older screens' way on once the server holds their answers (no file held it; written from the survey and
 * review screens' calls): [navigate] opens the app's home, which asks the server for the user's state and shows
 * the next step; [showRetry] shows the network error screen, whose "try again" runs [retry]; [logEvent] records an answer
 * that the user gave (the rating screen's question label and answer text) with the app's analytics.
 */
object ServerNavigator {

    /** [page] is the older screen that the server named; none of those screens is in the build, so each goes home. */
    @JvmStatic
    fun navigate(activity: Activity, page: String?) = HomeNavigatorImpl(activity).openHome()

    /** [navigate] in the form that most older callers use: [url] is the server's page for [page], which the app's home asks for itself. */
    @JvmStatic
    fun navigate(activity: Activity, page: String?, url: String?) = navigate(activity, page)

    /** [navigate] under the name that the payment channels screen calls. */
    @JvmStatic
    fun navigateTo(activity: Activity, page: String) = navigate(activity, page)

    @JvmStatic
    fun showRetry(activity: Activity, retry: Runnable) = ErrorScreenLauncher(activity).showNetworkError { retry.run() }

    @JvmStatic
    fun logEvent(label: String, value: String?, context: Context) =
        TalaAmplitudeClient.logEvent(label, mapOf("answer" to value))
}
