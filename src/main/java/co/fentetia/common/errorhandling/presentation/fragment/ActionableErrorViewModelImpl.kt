/*
 * Implements the older error view model contract, reporting screen outcomes as one-shot effects on
 * a SingleLiveEvent and network status through a MutableStateFlow that starts as Online. showError
 * chooses what the screen displays from the error type and, for general errors only, stores
 * whether a later app update request should also log the user out. onAppUpdateRequested reads that
 * stored flag, so showError has to run first for the logout to apply. The dismiss and retry paths
 * log to the analytics object held by the network analytics, reset the status to Online and then
 * emit a finishing effect.
 */
package co.fentetia.common.errorhandling.presentation.fragment

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.models.NetworkStatusEvent
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.AirplaneModeError
import co.fentetia.common.errorhandling.presentation.AppVersionError
import co.fentetia.common.errorhandling.presentation.ChainValidationError
import co.fentetia.common.errorhandling.presentation.CustomError
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.errorhandling.presentation.ServiceUnavailableError
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsImpl
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalyticsImpl
import co.fentetia.common.errorhandling.presentation.view.analytics.dismiss
import co.fentetia.common.errorhandling.presentation.view.analytics.retry
import co.fentetia.common.errorhandling.presentation.view.analytics.appCloseExit
import co.fentetia.common.mvvm.SingleLiveEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ActionableErrorViewModelImpl(
    private val actionableErrorAnalytics: ActionableErrorAnalytics,
    private val networkErrorAnalytics: NetworkErrorAnalytics,
    private val logoutPerformer: LogoutPerformer
) : ActionableErrorViewModel() {

    /**
     * One-shot outcomes go here, kept apart from the network status held in uiState.
     */
    override val effects = SingleLiveEvent<ActionableErrorEvent>()
    override val uiState: MutableStateFlow<NetworkStatusEvent> = MutableStateFlow(NetworkStatusEvent.Online)

    /**
     * Set only in the GeneralError branch of showError and never reset, so it keeps the value from
     * the most recent general error.
     */
    private var shouldLogoutOnSuccess = false

    /**
     * Resets the status only; unlike refresh it logs nothing and emits no effect, so the screen
     * gets no finish signal.
     */
    override fun clearError() {
        uiState.update { NetworkStatusEvent.Online }
    }

    override fun finishWithSuccess() {
        effects.emit(ActionableErrorEvent.FinishWithSuccess)
    }

    /**
     * Logs the dismissal as an Exit action with the dismiss value and closes that analytics event
     * before resetting to Online and finishing without a callback.
     */
    override fun refresh() {
        val amplitudeAnalytics: AmplitudeAnalytics = (networkErrorAnalytics as NetworkErrorAnalyticsImpl).amplitudeAnalytics
        amplitudeAnalytics.logAction("dismiss_no_network_dialog", "Exit", dismiss)
        amplitudeAnalytics.completeEvent("dismiss_no_network_dialog")
        uiState.update { NetworkStatusEvent.Online }
        effects.emit(ActionableErrorEvent.FinishWithNoCallback)
    }

    override fun setLoading(loading: Boolean) {
        // true maps to AirplaneMode and false to Offline; the chosen status is logged before
        // uiState takes it.
        val networkStatusEvent = if (loading) NetworkStatusEvent.AirplaneMode else NetworkStatusEvent.Offline
        (networkErrorAnalytics as NetworkErrorAnalyticsImpl).logNetworkStatus(networkStatusEvent)
        uiState.update { networkStatusEvent }
    }

    /**
     * The finish effect goes out before the optional logout, so the observer gets
     * FinishWithSuccess even when a logout follows; with the flag set, the exit event is logged
     * before performLogout runs.
     */
    override fun onAppUpdateRequested() {
        effects.emit(ActionableErrorEvent.FinishWithSuccess)
        if (shouldLogoutOnSuccess) {
            (actionableErrorAnalytics as ActionableErrorAnalyticsImpl).amplitudeAnalytics.logEvent(appCloseExit)
            (logoutPerformer as LogoutPerformerImpl).performLogout()
        }
    }

    /**
     * Same sequence as refresh, but it logs the retry value and finishes with success instead of
     * without a callback.
     */
    override fun onAppUpdateResult() {
        val amplitudeAnalytics: AmplitudeAnalytics = (networkErrorAnalytics as NetworkErrorAnalyticsImpl).amplitudeAnalytics
        amplitudeAnalytics.logAction("dismiss_no_network_dialog", "Exit", retry)
        amplitudeAnalytics.completeEvent("dismiss_no_network_dialog")
        uiState.update { NetworkStatusEvent.Online }
        effects.emit(ActionableErrorEvent.FinishWithSuccess)
    }

    override fun showError(resultKey: String, error: ActionableError, logoutOnSuccess: Boolean) {
        when (error) {
            // Only asks the screen to show the network error; uiState and the logout flag stay
            // unchanged.
            NoInternetConnectionError -> {
                effects.emit(ActionableErrorEvent.DisplayNetworkError)
            }

            is GeneralError -> {
                shouldLogoutOnSuccess = logoutOnSuccess
                (actionableErrorAnalytics as ActionableErrorAnalyticsImpl).logOopsError(resultKey, error)
                effects.emit(ActionableErrorEvent.DisplayOopsError)
            }

            is CustomError -> {
                // Custom errors pass their own title, subtitle and button text straight through in
                // the effect.
                effects.emit(
                    ActionableErrorEvent.CustomError(
                        title = error.title,
                        subTitle = error.subTitle,
                        buttonText = error.buttonText
                    )
                )
            }

            // These exceptions are only created, not thrown
            AirplaneModeError -> IllegalStateException("Not available in this version of viewmodel")

            ServiceUnavailableError -> IllegalStateException("Not available in this version of viewmodel")

            ChainValidationError -> IllegalStateException("Not available in this version of viewmodel")

            // This branch alone throws, so an AppVersionError makes showError fail instead of
            // emitting anything.
            AppVersionError -> throw IllegalStateException("Not available in this version of viewmodel")
        }
    }
}
