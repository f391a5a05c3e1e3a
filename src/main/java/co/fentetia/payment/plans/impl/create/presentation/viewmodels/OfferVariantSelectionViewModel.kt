/*
 * Defines the contract between the offer variant selection screen and its view model. The screen
 * observes uiState for what to draw and uiEffects for one-off finishing or calendar events, and
 * reports input through dispatch. UiState is Loading, Error or Success; only Success carries the
 * offer texts, the options, the expiry time, the current selection and the confirmation.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.payment.plans.impl.create.presentation.models.OfferOptionUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

abstract class OfferVariantSelectionViewModel : ViewModel() {
    /**
     * A StateFlow always holds a current value, so a collector that subscribes late still receives
     * the latest state at once.
     */
    abstract val uiState: StateFlow<UiState>
    /**
     * Effects are kept apart from uiState, so finishing or adding to the calendar is handled as an
     * event rather than as part of what the screen redraws.
     */
    abstract val uiEffects: SharedFlow<UiEffect>

    abstract fun dispatch(action: UiActions.UiAction)

    data class UiActions(
        val onUiAction: (uiAction: UiActions.UiAction) -> Unit,
    ) {
        sealed interface UiAction {
            data object OnStart : UiAction
            data object OnCloseClicked : UiAction
            data object OnBackPressed : UiAction
            data object OnErrorClicked : UiAction
            data class OnOptionSelected(val optionId: String) : UiAction
            data object OnCommitToPlanClicked : UiAction
            data object OnDeclineClicked : UiAction
            data object OnConfirmedDismissed : UiAction
            data object OnConfirmedAddToCalendarClicked : UiAction
        }
    }

    sealed interface UiEffect {
        data object Finish : UiEffect
        /**
         * The title and description travel as string resource ids plus descriptionArg, so whoever
         * handles the effect resolves the text; startTime gives the start of the calendar entry.
         */
        data class AddToCalendarAndFinish(
            @param:StringRes val titleResId: Int,
            @param:StringRes val descriptionResId: Int,
            val descriptionArg: String,
            val startTime: Date,
        ) : UiEffect
    }

    sealed interface UiState {
        data object Error : UiState

        data object Loading : UiState

        /**
         * By default selectedOptionId is null and confirmation is NotConfirmed. A Success built
         * with only the required fields therefore has no selection and no confirmation.
         */
        data class Success(
            val title: DisplayText,
            val subtitle: DisplayText,
            val offerExpirationTimeMillis: Long,
            val sectionHeader: DisplayText,
            val options: ImmutableList<OfferOptionUiModel>,
            val primaryCtaLabel: DisplayText,
            val secondaryCtaLabel: DisplayText,
            val selectedOptionId: String? = null,
            val confirmation: ConfirmationUiModel = ConfirmationUiModel.NotConfirmed,
        ) : UiState {
            sealed interface ConfirmationUiModel {
                data object NotConfirmed : ConfirmationUiModel

                data class Confirmed(
                    val title: DisplayText,
                    val description: DisplayText,
                    val descriptionBoldParts: ImmutableList<String>,
                    val addToCalendarLabel: DisplayText,
                ) : ConfirmationUiModel
            }
        }
    }
}
