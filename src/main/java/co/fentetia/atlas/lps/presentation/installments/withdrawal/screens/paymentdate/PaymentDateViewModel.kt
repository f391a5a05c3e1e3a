/*
 * Defines the contract between a payment-date screen and its view model. The screen sends user
 * actions to onEvent, renders whatever uiState holds, and collects effects for one-off actions
 * such as returning a chosen date, navigating or showing an error with a retry callback.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.model.PaymentDateUiModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.navigation.InstallmentsTermsRoute
import co.fentetia.calendar.domain.model.Day
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import java.util.Date

abstract class PaymentDateViewModel : ViewModel() {

    abstract val effects: Flow<Effect>
    abstract val uiState: StateFlow<UiState>

    abstract fun onEvent(event: Event)

    /**
     * Must be assigned before it is read, because reading it earlier throws
     * UninitializedPropertyAccessException; being internal, any subclass in this module can set
     * it.
     */
    internal lateinit var selectedDate: Date

    /**
     * Each state is Parcelable, so its current value can be written into a Bundle or
     * SavedStateHandle.
     */
    sealed interface UiState : Parcelable {
        @Parcelize
        data object None : UiState

        @Parcelize
        data object Loading : UiState

        @Parcelize
        data class WithContent(val uiModel: PaymentDateUiModel) : UiState
    }

    sealed interface Event {
        data object OnViewUpdatedPlan : Event
        data object OnBackClicked : Event
        data object OnCloseClicked : Event
        data object OnConfirmClicked : Event
        data class OnDaySelected(val day: Day) : Event
    }

    sealed interface Effect {
        data object Idle : Effect
        data class SendResult(val date: Date) : Effect
        data class NavigateToRoute(val route: InstallmentsTermsRoute) : Effect
        data class NavigateBackToAmountSelection(val date: Date, val cycleCount: Int) : Effect
        /**
         * reloadAction defaults to an empty lambda, so an error with no retry path still carries
         * an action that can be called.
         */
        data class ShowActionableError(
            val error: Throwable?,
            val reloadAction: () -> Unit = {},
        ) : Effect
    }
}
