/*
 * Implements the interruption view model. Each of the four exit-dialog callbacks sends one fixed
 * event name to the exit confirmation analytics, and two methods post events for the activity to
 * act on. finishInterruption posts Finish and tracks an exit with the BACK value, while
 * showExitConfirmationDialog posts ShowExitConfirmationDialog.
 */
package co.fentetia.atlas.interruption.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.android.core.analytics.ExitConfirmationDialogAmplitudeAnalytics
import co.fentetia.atlas.interruption.presentation.analytics.InterruptionAnalytics
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionViewModel.InterruptionEvent
import co.fentetia.common.mvvm.SingleLiveEvent
import javax.inject.Inject

/**
 * An implementation of [InterruptionViewModel].
 */
class InterruptionViewModelImpl @Inject constructor(
    private val analytics: InterruptionAnalytics,
    private val exitConfirmationAnalytics: ExitConfirmationDialogAmplitudeAnalytics,
) : InterruptionViewModel() {

    /**
     * Values are set with LiveData's setValue, so they must be set on the main thread. Each event
     * is delivered once, so a recreated screen does not replay it.
     */
    override val events = SingleLiveEvent<InterruptionEvent>()

    /**
     * Called from the dialog's dismiss listener in InterruptionActivity.
     */
    override fun onExitConfirmationDismissed(){
        exitConfirmationAnalytics.trackEvent("exit_confirmation_dismissed")
    }

    override fun onExitConfirmationViewed(){
        exitConfirmationAnalytics.trackEvent("exit_confirmation_viewed")
    }

    override fun onCancelClicked(){
        exitConfirmationAnalytics.trackEvent("cancel_clicked")
    }

    override fun onExitClicked(){
        exitConfirmationAnalytics.trackEvent("exit_clicked")
    }

    /**
     * Finish is posted before tracking runs. The cast to AmplitudeAnalytics throws
     * ClassCastException if the bound InterruptionAnalytics is not an AmplitudeAnalytics, which
     * InterruptionAnalyticsImpl is.
     */
    override fun finishInterruption() {
        events.value = InterruptionEvent.Finish
        (analytics as AmplitudeAnalytics).trackExit(exitValue = AmplitudeExit.BACK)
    }

    override fun showExitConfirmationDialog() {
        events.value = InterruptionEvent.ShowExitConfirmationDialog
    }
}
