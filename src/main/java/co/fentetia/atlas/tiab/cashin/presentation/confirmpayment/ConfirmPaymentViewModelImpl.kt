/*
 * Turns screen events into a fetch of payment instructions, a per-second countdown shown as
 * success state, and one-shot navigation effects. OnStartWithData stores the parameters and calls
 * fetchPaymentInstructions, which sets Loading, calls the use case and, on success, starts a timer
 * coroutine that repeatedly calls publishState; on error it publishes an error state at once. The
 * timerJob field is shared by fetching and event handling: it is cancelled before every refetch
 * and on each navigation event except opening the payment app. Parameters must be delivered
 * through OnStartWithData before any event that reads them.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.tiab.cashin.api.navigation.ConfirmPaymentParameters
import co.fentetia.atlas.tiab.cashin.domain.exception.ValidationException
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mx.com.tala.R

class ConfirmPaymentViewModelImpl(
    private val paymentInstructionsUseCase: GetPaymentInstructionsUseCase,
    private val uiStateMapper: ConfirmPaymentUiStateMapper,
) : ConfirmPaymentViewModel() {

    /**
     * Assigned only in the OnStartWithData branch; OnTryAgainClick or OnUpdateNequiNumberClick
     * arriving first would read it uninitialised and throw UninitializedPropertyAccessException.
     */
    private lateinit var parameters: ConfirmPaymentParameters

    /**
     * Holds the countdown coroutine; each new countdown cancels the previous one first, so at most
     * one keeps publishing state.
     */
    private var timerJob: Job? = null

    override val uiState: MutableStateFlow<ConfirmPaymentUiState> =
        MutableStateFlow(ConfirmPaymentUiState.Loading)

    /**
     * Created with no replay, so an effect emitted while nothing is collecting is not kept for
     * later collectors.
     */
    override val effects: MutableSharedFlow<ConfirmPaymentViewModel.Effect> = MutableSharedFlow()

    // Publishes the success state with the remaining time, or the error state for the given throwable
    private fun publishState(
        throwable: Throwable? = null,
        timerMilliseconds: Long = 0L,
    ) {
        uiState.value = if (throwable == null) {
            // Zero or negative time counts as expired, and the default of 0 means a call with no
            // arguments publishes the expired success state.
            val isExpired = timerMilliseconds <= 0L
            val title = ResourceDisplayText(R.string.confirm_payment_success_title)
            val timerLabel = if (isExpired) {
                ResourceDisplayText(R.string.confirm_payment_expired_label)
            } else {
                // Integer division truncates, e.g. 125500 ms gives 125 s, then 2 minutes and 5
                // seconds, formatted as "2:05".
                val totalSeconds = timerMilliseconds / 1000L
                val minutes = totalSeconds / 60L
                val seconds = totalSeconds % 60L
                ResourceDisplayText(
                    R.string.confirm_payment_success_timer_label,
                    StringDisplayText("%d:%02d".format(minutes, seconds)),
                )
            }
            val steps = listOf(
                ResourceDisplayText(R.string.confirm_payment_success_step_one),
                ResourceDisplayText(R.string.confirm_payment_success_step_two),
                ResourceDisplayText(R.string.confirm_payment_success_step_three),
            ).toImmutableList()
            val primaryButton = if (isExpired) {
                ResourceDisplayText(R.string.confirm_payment_expired_primary_button)
            } else {
                ResourceDisplayText(R.string.confirm_payment_success_primary_button)
            }
            val secondaryButton = if (isExpired) {
                ResourceDisplayText(R.string.confirm_payment_expired_secondary_button)
            } else {
                ResourceDisplayText(R.string.confirm_payment_success_secondary_button)
            }
            ConfirmPaymentUiState.Success(title, timerLabel, isExpired, steps, primaryButton, secondaryButton)
        } else {
            val chooseAnotherMethodButton =
                ResourceDisplayText(R.string.confirm_payment_choose_another_method_button)
            // Only ValidationException maps to the account-not-found screen; any other throwable
            // gets the generic error, and both offer the same choose-another-method button.
            if (throwable is ValidationException) {
                ConfirmPaymentUiState.Error.ValidationError(
                    ResourceDisplayText(R.string.confirm_payment_account_not_found_title),
                    ResourceDisplayText(R.string.confirm_payment_account_not_found_description),
                    ResourceDisplayText(R.string.confirm_payment_account_not_found_primary_button),
                    chooseAnotherMethodButton,
                )
            } else {
                ConfirmPaymentUiState.Error.Generic(
                    ResourceDisplayText(R.string.confirm_payment_generic_error_title),
                    ResourceDisplayText(R.string.confirm_payment_generic_error_description),
                    ResourceDisplayText(R.string.confirm_payment_generic_error_primary_button),
                    chooseAnotherMethodButton,
                )
            }
        }
    }

    override fun onEvent(event: ConfirmPaymentViewModel.Event) {
        when (event) {
            is ConfirmPaymentViewModel.Event.OnStartWithData -> {
                parameters = event.parameters
                fetchPaymentInstructions()
            }

            is ConfirmPaymentViewModel.Event.OnTryAgainClick -> {
                fetchPaymentInstructions()
            }

            is ConfirmPaymentViewModel.Event.OnUpdateNequiNumberClick -> {
                // Stops the countdown before leaving so it no longer overwrites uiState after
                // navigation.
                timerJob?.cancel()
                viewModelScope.launch {
                    effects.emit(
                        ConfirmPaymentViewModel.Effect.NavigateBackToEditAccount(
                            parameters.selectedChannel,
                        ),
                    )
                }
            }
            is ConfirmPaymentViewModel.Event.OnChooseAnotherPaymentClick -> {
                timerJob?.cancel()
                viewModelScope.launch {
                    effects.emit(ConfirmPaymentViewModel.Effect.Finish)
                }
            }

            is ConfirmPaymentViewModel.Event.OnCloseClick -> {
                timerJob?.cancel()
                viewModelScope.launch {
                    effects.emit(ConfirmPaymentViewModel.Effect.Finish)
                }
            }

            is ConfirmPaymentViewModel.Event.OnOpenPaymentAppClick -> {
                // Unlike the other navigation events this leaves the countdown running while the
                // external app is opened.
                viewModelScope.launch {
                    effects.emit(ConfirmPaymentViewModel.Effect.LaunchThirdPartyApp)
                }
            }

            is ConfirmPaymentViewModel.Event.OnGoToHomeClick -> {
                timerJob?.cancel()
                viewModelScope.launch {
                    effects.emit(ConfirmPaymentViewModel.Effect.LaunchHomeScreen)
                }
            }
        }
    }

    private fun fetchPaymentInstructions() {
        // Cancelling first keeps an old countdown from replacing the Loading state set on the next
        // line.
        timerJob?.cancel()
        uiState.value = ConfirmPaymentUiState.Loading
        viewModelScope.launch {
            // Either requireNotNull throws IllegalArgumentException inside this coroutine before
            // the use case runs; the throw is not turned into an error state here.
            val result = paymentInstructionsUseCase.getPaymentInstructions(
                categoryType = requireNotNull(parameters.selectedChannel.channelTypeInfo) {
                    "Selected channel type info cannot be null"
                }.categoryType,
                channelId = parameters.selectedChannel.channelId,
                amount = parameters.amountToPay,
                loanId = parameters.loanId,
                product = parameters.product,
                requiredData =
                    requireNotNull(parameters.selectedChannel.requiredData) {
                        "Selected channel required data cannot be null"
                    },
                userInput = parameters.userInput,
            )
            // Success and Error are checked separately, so any other result kind publishes nothing
            // and the screen stays on Loading.
            if (result is RequestResult.Success) {
                val paymentInstruction = result.data
                timerJob?.cancel()
                timerJob =
                    viewModelScope.launch {
                        var timeRemaining = paymentInstruction.expiryTimeInMilliseconds
                            ?: 300000 // Default 5 mins if null
                        // Trace for 2500 ms: publishes 2500, 1500 and 500, then maxOf clamps -500
                        // to 0 and the loop ends; an initial value of 0 or less skips the loop
                        // entirely.
                        while (timeRemaining > 0) {
                            publishState(timerMilliseconds = timeRemaining)
                            delay(1000)
                            timeRemaining = maxOf(0, timeRemaining - 1000)
                        }
                        // This last call always runs with 0, switching the screen to the expired
                        // labels and buttons.
                        publishState(timerMilliseconds = timeRemaining)
                    }
            }
            if (result is RequestResult.Error) {
                // Passing the throwable selects the error branch of publishState, and no countdown
                // is started.
                publishState(result.throwable)
            }
        }
    }
}
