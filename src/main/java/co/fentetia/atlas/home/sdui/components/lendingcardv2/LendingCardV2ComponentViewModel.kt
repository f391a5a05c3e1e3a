/*
 * Defines the shared contract for the view model of the LendingCardV2 server-driven component, on
 * top of GenericComponentViewModel. The UI reports events by calling onUiAction with a UiAction.
 * Subclasses decide what follows, and UiEffect lists the flows they can ask the screen to launch,
 * each with the button text and data it needs. The scope property hands out the base class's
 * dataFlow under another name.
 */
package co.fentetia.atlas.home.sdui.components.lendingcardv2

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.BorrowNavigationEvent
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationEvent
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.common.utils.coroutines.ActionResult
import i00.a_2
import co.fentetia.atlas.data.DataWrapper
import kotlinx.coroutines.flow.StateFlow

abstract class LendingCardV2ComponentViewModel(
    getComposableDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsUseCase: HandleAnalyticsActionUseCase
) : GenericComponentViewModel(getComposableDataUseCase, handleAnalyticsUseCase) {

    /**
     * Every UiAction goes through this single method, and each subclass supplies the handling.
     */
    abstract fun onUiAction(uiAction: UiAction)

    sealed interface UiAction {

        data class ActionResultReceived(val result: ActionResult) : UiAction

        // reloadAction is nullable, so handlers must cope with a failure that carries no reload
        // action.
        data class AsyncFlowFailed(
            val error: Throwable,
            val reloadAction: a_2<Unit>?
        ) : UiAction

        // AsyncFlowStarted and AsyncFlowCompleted carry no payload, and each is a single instance,
        // so equality checks against them always match.
        data object AsyncFlowStarted : UiAction
        data object AsyncFlowCompleted : UiAction

    }

    /**
     * The CTA fields that have defaults fall back to "primary" unless the caller sets them, and
     * every variant except StartLoanApplication requires buttonText.
     */
    sealed interface UiEffect {

        data class LaunchBorrowAmountFlow(
            val cta: String = "primary",
            val buttonText: String,
            val event: BorrowNavigationEvent
        ) : UiEffect

        data class LaunchDrawAvailableBorrowFlow(
            val ctaType: String = "primary",
            val buttonText: String,
            val lpsWithdrawNavigationEvent: LpsWithdrawNavigationEvent
        ) : UiEffect

        data class LaunchClosedCardBorrowFlow(
            val buttonText: String
        ) : UiEffect

        data class LaunchKycFlow(
            val accountId: Long,
            val buttonText: String
        ) : UiEffect

        /**
         * buttonText is nullable here, unlike in the other effects, so consumers must handle a
         * missing label; ctaKey defaults to "apply_now".
         */
        data class StartLoanApplication(
            val applicationStatus: AccountStatus.Application,
            val buttonText: String?,
            val ctaKey: String = "apply_now"
        ) : UiEffect

        data class LaunchNeedHelpWithRepayment(
            val ctaType: String = "primary",
            val buttonText: String,
            val lpsCardAnalyticsState: LpsCardAnalyticsState,
            val payableData: PayableData,
            val availability: RecoveriesProductAvailability
        ) : UiEffect

        data class LaunchCashOutFlow(
            val cta: String = "primary",
            val buttonText: String,
            val loanDetails: LoanDetails,
            val accountId: Long,
            val productType: ProductType,
            val drawId: Long
        ) : UiEffect

        data class LaunchCashOutProcessed(
            val cta: String = "primary",
            val buttonText: String,
            val cashoutChannelId: CashoutChannelId,
            val cashoutName: String
        ) : UiEffect

        data class LaunchMakePaymentFlow(
            val ctaType: String = "primary",
            val buttonText: String,
            val paymentParams: LpsPaymentHooks.Params,
        ) : UiEffect

    }

    /**
     * This is the same StateFlow reference as the inherited dataFlow, so collectors of scope see
     * exactly the base class's emissions.
     */
    val scope: StateFlow<DataWrapper<Any>> = dataFlow

    /**
     * Returns LendingCardV2; subclasses inherit this unless they override it again.
     */
    override fun getComponentType(): ComponentType = ComponentType.LendingCardV2

}
