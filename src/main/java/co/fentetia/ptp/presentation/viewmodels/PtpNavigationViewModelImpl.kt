/*
 * Turns wizard events into one-time navigation effects plus analytics logging. Start marks the
 * exit property as not confirmed, logs the start, then builds a Schedule from whichever of
 * schedule and due date are present and sends a Navigate to the info target. BackPressed only
 * sends NavigateBack. OnDestroy tracks and logs the exit without sending any effect. Effects pass
 * through a buffered channel exposed as a flow.
 */
package co.fentetia.ptp.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalytics
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalyticsImpl
import co.fentetia.ptp.analytics.CreatePtpUxCamEventLogger
import co.fentetia.ptp.analytics.NOT_CONFIRMED
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.ptp.presentation.models.Schedule
import co.fentetia.ptp.presentation.viewmodels.PtpNavigationViewModel.Event
import co.fentetia.ptp.presentation.viewmodels.PtpNavigationViewModel.UiEffect
import com.uxcam.UXCam
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Implementation of PtpNavigationViewModel
 * Handles navigation logic and analytics for the PTP wizard
 */
class PtpNavigationViewModelImpl(
    private val analytics: CreatePtpAmplitudeAnalytics,
    private val logger: CreatePtpUxCamEventLogger
) : PtpNavigationViewModel() {

    /**
     * With a buffered channel, effects sent before the screen starts collecting wait in the buffer
     * instead of being dropped, and send suspends only when the buffer is full.
     */
    private val events = Channel<UiEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to just one collector, so a second collector splits the
     * effects rather than seeing copies.
     */
    override val uiEffects = events.receiveAsFlow()

    override fun onEvent(event: Event) {
        when (event) {

            is Event.Start -> {
                val ptpSchedule = event.ptpSchedule
                val dueDate = event.dueDate
                (analytics as CreatePtpAmplitudeAnalyticsImpl).setEventProperty("Create PTP: Exit", "Exit", NOT_CONFIRMED)
                UXCam.logEvent("Create PTP: Start")
                viewModelScope.launch {
                    // A schedule with no due date falls to Empty; for example, ptpSchedule set and
                    // dueDate null gives Schedule.Empty.
                    val schedule = when {
                        ptpSchedule != null && dueDate != null -> Schedule.DueDateSchedule(ptpSchedule, dueDate)
                        ptpSchedule == null && dueDate != null -> Schedule.DueDate(dueDate)
                        else -> Schedule.Empty
                    }

                    events.send(UiEffect.Navigate(NavigationTarget.Info(schedule)))
                }
            }

            is Event.BackPressed -> {
                // send is a suspending call, so it needs a coroutine even for this single effect.
                viewModelScope.launch { events.send(UiEffect.NavigateBack) }
            }

            is Event.OnDestroy -> {
                (analytics as CreatePtpAmplitudeAnalyticsImpl).trackEvent("Create PTP: Exit")
                UXCam.logEvent("Create PTP: Exit")
            }
        }
    }
}
