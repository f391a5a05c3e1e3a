/*
 * Turns error-dialog events into a UI state flow and one-shot effects. OnStart stores the result
 * key, logs the error and picks a dialog; for the app version error it first asks the update use
 * case whether an update exists. Dismiss, retry and update-unavailable each end in a Close effect
 * that carries the stored key, while update progress events only flip the loading flag on the
 * dialog already shown. State goes out through the StateFlow, and effects go out through a
 * SharedFlow emitted in viewModelScope, so OnStart must come before any closing event.
 */
package co.fentetia.common.errorhandling.presentation.fragment

import androidx.lifecycle.viewModelScope
import co.fentetia.appupdate.utils.domain.AppUpdateStatus
import co.fentetia.appupdate.utils.domain.GetAppUpdateStatusUseCase
import co.fentetia.common.errorhandling.presentation.ActionableErrorUiStateMapper
import co.fentetia.common.errorhandling.presentation.AirplaneModeError
import co.fentetia.common.errorhandling.presentation.AppVersionError
import co.fentetia.common.errorhandling.presentation.ChainValidationError
import co.fentetia.common.errorhandling.presentation.CustomError
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.errorhandling.presentation.ServiceUnavailableError
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel2.Events.OnAppUpdateClicked
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel2.Events.OnDismiss
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel2.Events.OnRetry
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel2.Events.OnStart
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel2.Events.OnUpdateFailed
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel2.Events.OnUpdateInProgress
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel2.Events.OnUpdateUnavailable
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsV2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * Drives the actionable error dialog. OnStart picks the dialog, and later events either change
 * whether it is loading or close it with the key received at start.
 */
class ActionableErrorViewModelV2Impl(
    private val uiStateMapper: ActionableErrorUiStateMapper,
    private val getAppUpdateStatusUseCase: GetAppUpdateStatusUseCase,
    private val analytics: ActionableErrorAnalyticsV2
): ActionableErrorViewModel2() {

    /**
     * Set only by OnStart. A Close emitted before that reads an uninitialised lateinit and throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultKey: String

    /**
     * Starts loading with no dialog, so the screen shows progress until OnStart picks a dialog or,
     * for the app version error, until the update check finishes.
     */
    private val uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState(isLoading = true, dialogUIState = null))
    /**
     * Has no replay and no buffer. An effect emitted while nothing collects events is lost, and
     * emit suspends its coroutine until the collectors take it.
     */
    private val effects: MutableSharedFlow<Effects> = MutableSharedFlow()

    /**
     * Exposed as read-only types, so only this class can emit effects or change state.
     */
    override val events: SharedFlow<Effects> = effects

    override val uiState: StateFlow<UiState> = uiStateFlow

    override fun onEvent(event: Events) {
        when {
            event is OnStart -> {
                this.resultKey = event.resultKey
                val error = event.error
                // Logged on every OnStart before the update check, so an app version error is
                // counted even when the dialog then closes without showing.
                analytics.logErrorDisplayed(error = error)
                // The app version dialog is only shown while an update can be installed; otherwise close.
                if (error == AppVersionError)
                    // The check runs in a coroutine. Until it returns, uiState keeps its previous
                    // value, which on a first start is the initial loading state.
                    viewModelScope.launch {
                        try {
                            when (getAppUpdateStatusUseCase.execute()) {
                                // Example: NotAvailable emits Close(resultKey, false), and the
                                // dialog never appears.
                                AppUpdateStatus.NotAvailable -> closeWithResult()
                                is AppUpdateStatus.Available,
                                is AppUpdateStatus.InProgress -> {
                                    showErrorDialog(event)
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception from the status check is handled like NotAvailable and
                            // closes with false.
                            closeWithResult()
                        }
                    }
                else
                    showErrorDialog(event)
            }
            event == OnDismiss -> {
                emitEffect(Effects.Close(
                    resultKey = resultKey,
                    callBackValue = false)
                )
            }
            // Only this path reports callBackValue = true to the caller.
            event == OnRetry -> {
                emitEffect(Effects.Close(
                    resultKey = resultKey,
                    callBackValue = true)
                )
            }
            // Only asks the host to start the update. The dialog stays open, and later update
            // events adjust the loading flag or close it.
            event == OnAppUpdateClicked ->{
                emitEffect(Effects.StartAppUpdate)
            }
            // The current dialog is kept and only the loading flag changes.
            event == OnUpdateFailed -> {
                with(uiStateFlow) {
                    update {
                        UiState(
                            isLoading = false,
                            dialogUIState = it.dialogUIState
                        )
                    }
                }
            }
            // Sets loading back to true while an update runs and keeps the same dialog texts.
            event == OnUpdateInProgress -> {
                with(uiStateFlow) {
                    update {
                        UiState(
                            isLoading = true,
                            dialogUIState = it.dialogUIState
                        )
                    }
                }
            }
            // Gives the same result as a dismiss: Close with callBackValue false.
            event == OnUpdateUnavailable -> {
                closeWithResult()
            }
        }
    }

    /**
     * Each effect gets its own coroutine, so onEvent returns without waiting for a collector to
     * receive it.
     */
    private fun emitEffect(effect: Effects) {
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    /**
     * Read, copy, then compareAndSet. If another event replaces the state between the read and the
     * write, the copy is rebuilt from the new value instead of overwriting it. A newly shown
     * dialog always starts not loading.
     */
    private fun showErrorDialog(event: OnStart) {
        var oldValue: UiState
        var newValue: UiState

        do {
            oldValue = uiStateFlow.value
            newValue = oldValue.copy(
                isLoading = false,
                dialogUIState = when (event.error) {
                    is CustomError,
                    is GeneralError -> throw IllegalStateException("Error not implemented in yet")
                    // These four network and service errors share dialog_retry_button. Only the
                    // app version dialog uses its own button label.
                    NoInternetConnectionError -> UiState.DialogUIState(
                        R.string.network_failure_title,
                        R.string.network_failure_description,
                        R.string.dialog_retry_button
                    )
                    AirplaneModeError -> UiState.DialogUIState(
                        R.string.network_failure_title,
                        R.string.network_failure_airplane_mode_description,
                        R.string.dialog_retry_button
                    )
                    ServiceUnavailableError -> UiState.DialogUIState(
                        R.string.service_not_available_title,
                        R.string.service_not_available_description,
                        R.string.dialog_retry_button
                    )
                    ChainValidationError -> UiState.DialogUIState(
                        R.string.chain_validation_error_title,
                        R.string.chain_validation_error_description,
                        R.string.dialog_retry_button
                    )
                    // Reached for AppVersionError only after the status check reported Available
                    // or InProgress.
                    AppVersionError -> UiState.DialogUIState(
                        R.string.app_version_error_title,
                        R.string.app_version_error_description,
                        R.string.app_version_error_button_label
                    )
                }
            )

        } while (!uiStateFlow.compareAndSet(
                expect = oldValue,
                update = newValue
            ))
    }

    /**
     * Used when the update is unavailable or the status check fails. It sends the same false value
     * that OnDismiss sends.
     */
    private fun closeWithResult() {
        emitEffect(Effects.Close(
            resultKey = resultKey,
            callBackValue = false)
        )
    }
}
