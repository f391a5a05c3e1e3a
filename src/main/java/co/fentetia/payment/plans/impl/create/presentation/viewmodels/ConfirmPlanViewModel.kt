/*
 * Defines the contract for the plan-confirmation screen's view model. The screen sends UiAction
 * values into handleAction, reads the current Loading, Error or Success state from uiState, and
 * collects one-off effects from uiEffects: finish, go to done, go back with a date, or edit the
 * date. Success holds text that is already formatted, the detail rows, and the installment steps.
 * Each DetailItem row carries a Type whose color tells the screen how to tint it.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.ViewModel
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import java.util.Date
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

public abstract class ConfirmPlanViewModel : ViewModel() {
    /**
     * A StateFlow always holds a value, so a new collector gets the latest state at once.
     */
    public abstract val uiState: StateFlow<UiState>
    /**
     * Navigation and finish events use their own Flow, so they are not stored as part of the
     * screen state.
     */
    public abstract val uiEffects: Flow<UiEffect>

    public abstract fun handleAction(uiAction: UiActions.UiAction)

    public sealed interface UiState {
        public data object Loading : UiState

        public data object Error : UiState

        public data class Success(
            public val firstPaymentDate: StringDisplayText,
            public val details: List<DetailItem>,
            public val installments: List<co.fentetia.payment.plans.impl.domain.models.InstallmentStep>,
            public val totalAmount: StringDisplayText,
        ) : UiState
    }

    public sealed interface UiEffect {
        public data object Finish : UiEffect

        public data class NavigateToDone(public val planDetail: PaymentPlanDetail) : UiEffect

        public data class NavigateBackWithDate(public val date: Date) : UiEffect

        public data class NavigateToEditDate(public val paymentPlanOptions: PaymentPlanOptions) : UiEffect
    }

    /**
     * One callback object lets the UI dispatch every UiAction through a single parameter.
     * Data-class equality compares the lambda reference.
     */
    public data class UiActions(public val onUiAction: (UiAction) -> Unit) {
        public sealed interface UiAction {
            /**
             * Carries the plan options and the chosen date that the confirmation screen works
             * from.
             */
            public data class OnStart(
                public val paymentPlanOptions: PaymentPlanOptions,
                public val selectedDate: Date,
            ) : UiAction

            public data object OnEditDateClicked : UiAction
            public data object OnConfirmPlanClicked : UiAction
            public data object OnCloseClicked : UiAction
            public data object OnBackPressed : UiAction
            public data object OnEditClicked : UiAction
        }
    }

    /**
     * The type defaults to Default with the Primary color, so plain rows can leave it out.
     */
    public data class DetailItem(
        public val label: StringDisplayText,
        public val value: StringDisplayText,
        public val type: Type = Type.Default(TalaTextColor.Primary)
    ) {
        /**
         * The subclasses are not data classes, so equality is by reference. Two DetailItems using
         * a default Type are therefore never equal.
         */
        public sealed class Type(public val color: TalaTextColor) {
            public class Default(color: TalaTextColor) : Type(color)
            public class Discount(color: TalaTextColor) : Type(color)
            public class Increase(color: TalaTextColor) : Type(color)
        }
    }
}
