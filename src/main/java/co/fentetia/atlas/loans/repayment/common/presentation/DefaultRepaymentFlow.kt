/*
 * Decides which screen a loan repayment opens next. When IsCiTiabEnabledUseCase reports enabled,
 * every call goes to the cash-in category list with the whole loan balance as a fixed amount,
 * whatever the current step. Otherwise the steps run from initialization to amount selection, then
 * to channel selection or straight to payment details, and from channel selection to payment
 * details. PaymentDetailsNavigator's members are forwarded to the injected instance by interface
 * delegation.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCase
import co.fentetia.cashin.presentation.enteramount.navigation.EnterCashInAmountNavigator
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.common.core.domain.models.hasFractionalPart
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as RepaymentFlow in ActivityScope; the separate binding module declares
 * that link.
 */
@ContributesBinding(boundType = RepaymentFlow::class, scope = ActivityScope::class)
class DefaultRepaymentFlow @Inject constructor(
    private val enterCashInAmountNavigator: EnterCashInAmountNavigator,
    private val paymentFlowNavigator: PaymentFlowNavigatorAtlas,
    private val paymentDetailsNavigator: PaymentDetailsNavigator,
    private val isCiTiabEnabledUseCase: IsCiTiabEnabledUseCase,
) : OnTimeRepaymentFlow,
    PaymentDetailsNavigator by paymentDetailsNavigator {

    /**
     * The amount strategy is LATE and the channel strategy is PRE. The channel step gets its
     * channels handed in and loads the payment details itself.
     */
    override val settings: RepaymentFlow.Settings = RepaymentFlow.Settings(
        amountSelectionSettings = RepaymentFlow.Settings.AmountSelection(
            RepaymentFlow.Settings.SelectionStrategy.LATE,
        ),
        channelSelectionSettings = RepaymentFlow.Settings.ChannelSelection(
            amountSelectionStrategy = RepaymentFlow.Settings.SelectionStrategy.PRE,
            shouldLoadPaymentDetails = true,
            shouldLoadPaymentChannels = false,
        ),
    )

    /**
     * The feature check runs before the step switch. When it is on, currentStep is ignored, and
     * INITIALIZATION, AMOUNT_SELECTION and CHANNEL_SELECTION all lead to the same cash-in screen.
     */
    override fun proceedToNextStep(currentStep: RepaymentFlow.Step, params: RepaymentFlow.StepParams) {
        if (isCiTiabEnabledUseCase.isEnabled()) {
            // Throws IllegalArgumentException before any navigation if the payable is not a loan.
            val loan = requireLoan(params.payableEntity)
            val amountDue = loan.loan.loanBalance

            // The balance, the amount to pay and the maximum all equal the loan balance, so the amount is fixed. A balance of
            // 1500.50 uses FULL; 1500 uses WITHOUT_DECIMALS.
            val parameters = EnterCashInAmountScreenParameters(
                outstandingBalance = amountDue,
                maxPaymentAmount = amountDue,
                amountToPay = amountDue,
                loanId = loan.longId,
                product = loan.productType.productName,
                cashInV3FeatureFlag = CashInV3FeatureFlag.ENABLED,
                moneyFormat = if (amountDue.hasFractionalPart()) {
                    MoneyAmountFormatPattern.FULL
                } else {
                    MoneyAmountFormatPattern.WITHOUT_DECIMALS
                },
            )
            enterCashInAmountNavigator.navigateToCashInCategoryList(
                parameters = parameters,
                fromEnterAmount = false,
            )
            // Without this return the step switch below would also run and open a second screen.
            return
        }

        when (currentStep) {
            RepaymentFlow.Step.INITIALIZATION -> navigateToAmountSelection(params)
            RepaymentFlow.Step.AMOUNT_SELECTION -> {
                // Exactly one channel leaves nothing to choose, so payment details open directly.
                // Zero channels, or two or more, open channel selection, which then needs a
                // selected amount.
                if (params.paymentChannels.size == 1) {
                    navigateToPaymentDetails(params)
                } else {
                    navigateToChannelSelection(params)
                }
            }
            RepaymentFlow.Step.CHANNEL_SELECTION -> navigateToPaymentDetails(params)
        }
    }

    private fun navigateToAmountSelection(params: RepaymentFlow.StepParams) {
        // No channels are preselected and no amount is set.
        paymentFlowNavigator.navigateToPaymentAmountScreen(
            payableEntity = requireLoan(params.payableEntity),
            paymentChannels = NO_CHANNELS,
            isWaiverPayment = params.isWaiverPayment,
            allowChannelEditing = params.allowChannelEditing,
            allowAmountEditing = params.allowAmountEditing,
        )
    }

    /**
     * The safe cast yields null for any other PayableEntity subtype, and the elvis turns that into
     * an IllegalArgumentException, so callers get either a PayableEntity.Loan or an exception.
     */
    private fun requireLoan(payableEntity: PayableEntity) = payableEntity as? PayableEntity.Loan
        ?: throw IllegalArgumentException("Amount selection for repayments is only available for payable loans.")

    /**
     * Passes the payable entity as given, without narrowing it to a loan. A null selectedAmount
     * throws IllegalArgumentException before navigation, so the amount step must have set it.
     */
    private fun navigateToChannelSelection(params: RepaymentFlow.StepParams) {
        paymentFlowNavigator.navigateToPaymentChannelsScreen(
            payableEntity = params.payableEntity,
            paymentChannels = params.paymentChannels,
            allowChannelEditing = params.allowChannelEditing,
            allowAmountEditing = params.allowAmountEditing,
            selectedAmount = params.selectedAmount
                ?: throw IllegalArgumentException("Cannot proceed to channel selection without a selected amount."),
            isWaiverPayment = params.isWaiverPayment,
            isFullRepayment = params.isFullRepayment,
        )
    }
}
