/*
 * Declares the navigation operations of the direct-debit repayment flow as an interface with no
 * behaviour of its own, so each implementer decides how a screen or sheet is shown. The parameters
 * carry the data each destination needs.
 */
package co.fentetia.atlas.loans.repayment.common.directdebit

import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.domain.ValidateAmountForChannelUseCase
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

interface DirectDebitExternalNavigator {
    fun closeIntroductionScreen()
    fun closeBottomSheet()
    fun navigateToIntroductionScreen(
        paymentDetails: PaymentDetails,
        payableEntity: PayableEntity,
        isFullRepayment: Boolean,
        amount: Money
    )

    fun navigateToHomeScreen()

    fun navigateToPaymentChannelsScreen()

    fun navigateToPaymentDetails(
        directDebitIntentDetails: DirectDebitIntentDetails,
        outstandingBalance: Money,
        paymentRequestDisplayed: Boolean
    )

    /**
     * The three navigateToBottomSheet overloads are chosen at compile time by argument type: a
     * below-minimum validation result, a payment channel, or a direct-debit status.
     */
    fun navigateToBottomSheet(invalidAmount: ValidateAmountForChannelUseCase.Result.BelowMinimum)
    fun navigateToBottomSheet(channel: PaymentChannel)
    fun navigateToDirectDebitFaq()
    fun navigateToLearnMoreScreen(directDebitStatus: DirectDebitStatus)
    fun navigateToBottomSheet(status: DirectDebitStatus)
}
