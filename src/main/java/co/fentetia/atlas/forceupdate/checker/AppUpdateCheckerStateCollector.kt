/*
 * Turns each state emitted by the immediate update flow into analytics events and, for some
 * states, a call to the MainActivity listener. It reads the listener and both analytics objects
 * from the AppUpdateChecker passed in, and casts each of them to its concrete implementation
 * before use. Only NotAvailable and Error reach onUpdateRequired, while cancel and consent are
 * recorded without a callback.
 */
package co.fentetia.atlas.forceupdate.checker

import co.fentetia.appupdate.utils.presentation.ImmediateAppUpdateState
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.forceupdate.analytics.AppUpdateSuccessAmplitudeAnalyticsImpl
import co.fentetia.atlas.forceupdate.analytics.ForceUpdateScreenAmplitudeAnalyticsImpl
import co.fentetia.atlas.main.presentation.MainActivity
import co.fentetia.common.utilities.logger.ExceptionLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * The class is generic in T only to satisfy FlowCollector, and every emitted value must actually
 * be an ImmediateAppUpdateState.
 */
internal class AppUpdateCheckerStateCollector<T>(
    val checker: AppUpdateChecker
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException here. That exception propagates out of
        // the collect call in requestImmediateUpdate and into the catch in AppUpdateChecker.start.
        val state = value as ImmediateAppUpdateState
        val callback = checker.listener
        val successAnalytics = checker.successAnalytics
        when (state) {
            // Idle is ignored, so no analytics or callback happen until a later state arrives.
            ImmediateAppUpdateState.Idle -> Unit
            is ImmediateAppUpdateState.NotAvailable -> (callback as MainActivity).onUpdateRequired()
            is ImmediateAppUpdateState.Launching -> {
                (checker.analytics as ForceUpdateScreenAmplitudeAnalyticsImpl).apply {
                    // Launching tags the forced-update event as going through Google, then tracks
                    // the exit with the UPDATE value.
                    assignEventProperty(
                        event = "App Update: Forced",
                        property = "Update via",
                        value = "Google"
                    )
                    trackExit(exitValue = Amplitude.ExitValue.UPDATE)
                }
            }
            is ImmediateAppUpdateState.Error -> {
                // The exception is optional. A null one skips the report, but the failure is still
                // recorded and onUpdateRequired is still called.
                state.exception?.let {
                    ExceptionLogger.reportException(
                        checker,
                        exception = it,
                        extra = "Unable to connect to AppUpdateService"
                    )
                }
                (successAnalytics as AppUpdateSuccessAmplitudeAnalyticsImpl).apply {
                    // Error and UserCanceled both record Success "No" and differ only in the
                    // Update Info value.
                    assignEventProperty(
                        event = "App Update",
                        property = "Success",
                        value = "No"
                    )
                    assignEventProperty(
                        event = "App Update",
                        property = "Update Info",
                        value = "Other Reason"
                    )
                    trackEvent(name = "App Update")
                }
                (callback as MainActivity).onUpdateRequired()
            }
            // A cancel records analytics only, and the listener is not called.
            ImmediateAppUpdateState.UserCanceled -> {
                (successAnalytics as AppUpdateSuccessAmplitudeAnalyticsImpl).apply {
                    assignEventProperty(
                        event = "App Update",
                        property = "Success",
                        value = "No"
                    )
                    assignEventProperty(
                        event = "App Update",
                        property = "Update Info",
                        value = "User cancelled"
                    )
                    trackEvent(name = "App Update")
                }

            }
            // Consent sets only Success "Yes", with no Update Info property, before tracking the
            // event.
            ImmediateAppUpdateState.UserConsentAccepted -> {
                (successAnalytics as AppUpdateSuccessAmplitudeAnalyticsImpl).apply {
                    assignEventProperty(
                        event = "App Update",
                        property = "Success",
                        value = "Yes"
                    )
                    trackEvent(name = "App Update")
                }
            }
        }
    }
}
