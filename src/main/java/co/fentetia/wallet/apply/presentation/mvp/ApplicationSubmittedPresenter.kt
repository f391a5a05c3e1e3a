package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.apply.presentation.analytics.ApplicationSubmittedAnalytics
import javax.inject.Inject

/**
 * The submitted card application's screen (written from the screen's calls and its analytics' exits): its button goes
 * on (next), back closes it (close); either way the screen ends with an OK result for the flow that opened it.
 */
class ApplicationSubmittedPresenter @Inject constructor(
    private val view: ApplicationSubmittedView,
    private val analytics: ApplicationSubmittedAnalytics,
) {
    fun onBackButtonClicked() = leave(AmplitudeExit.next())

    fun onNavigateBack() = leave(AmplitudeExit.close())

    private fun leave(exit: AmplitudeExit) {
        analytics.logExit(exit)
        view.finishWithResult()
    }
}
