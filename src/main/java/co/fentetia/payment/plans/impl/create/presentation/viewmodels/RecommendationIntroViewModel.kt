/*
 * Defines the contract for the recommendation intro screen. The UI sends actions to onAction,
 * renders uiState and reacts once to each effect from uiEffects. UiState moves between Loading,
 * Error and Success, and a Success state also records whether the offer has been confirmed.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.ViewModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class RecommendationIntroViewModel : ViewModel() {

    abstract val uiEffects: SharedFlow<UiEffect>

    abstract val uiState: StateFlow<UiState>

    abstract fun onAction(action: UiActions.UiAction)

    sealed interface UiState {
        data object Loading : UiState

        data object Error : UiState

        // Every text field is a DisplayText, so the UI shows it without formatting its own amounts
        // or labels.
        data class Success(
            val title: DisplayText,
            val subtitle: DisplayText,
            val offerExpirationTimeMillis: Long,
            val payByLabel: DisplayText,
            val offerAmount: DisplayText,
            val currentBalance: DisplayText,
            val discount: DisplayText,
            val totalToPay: DisplayText,
            val confirmationUiModel: ConfirmationUiModel,
        ) : UiState {

            /**
             * NotConfirmed shows the offer before it is claimed; Confirmed carries the plan detail
             * and its description once it is claimed.
             */
            sealed interface ConfirmationUiModel {
                data object NotConfirmed : ConfirmationUiModel

                data class Confirmed(
                    val confirmationDescription: DisplayText,
                    val planDetail: PaymentPlanDetail,
                ) : ConfirmationUiModel
            }
        }
    }

    sealed interface UiEffect {
        /**
         * Passes the plan options on to the screen where the payment frequency is chosen.
         */
        data class NavigateToFrequencySelection(
            val paymentPlanOptions: PaymentPlanOptions,
        ) : UiEffect

        data object Finish : UiEffect
    }

    /**
     * Wraps the action callback in a data class, so it can be handed to the UI as one value.
     */
    data class UiActions(
        val onUiAction: (UiAction) -> Unit,
    ) {
        sealed interface UiAction {
            data object OnStart : UiAction

            data object OnCloseClicked : UiAction

            data object OnBackPressed : UiAction

            data object OnClaimOfferClicked : UiAction

            data object OnNotInterestedClicked : UiAction

            data object OnConfirmedAddToCalendarClicked : UiAction

            data object OnConfirmedDismissed : UiAction

            data object OnErrorClicked : UiAction
        }
    }
}
