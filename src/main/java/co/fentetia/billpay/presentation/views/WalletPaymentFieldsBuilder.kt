package co.fentetia.billpay.presentation.views

import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.billpay.presentation.model.ReviewWalletPaymentModel
import co.fentetia.common.core.presentation.utils.moneyformatter.toFormattedString
import javax.inject.Inject

/**
 * The rows of a wallet payment's review (the first commit lacks the class; written from the review's
 * view model): how it is paid, the account, the amount, the fee and the total, highlighted.
 */
class WalletPaymentFieldsBuilder @Inject constructor() {

    fun build(model: ReviewWalletPaymentModel): List<ConfirmationFieldItem> = listOf(
        ConfirmationFieldItem(PAYMENT_METHOD, model.paymentMethod.stringValue),
        ConfirmationFieldItem(ACCOUNT, model.accountNumber),
        ConfirmationFieldItem(AMOUNT, model.paymentAmount.toFormattedString()),
        ConfirmationFieldItem(FEE, model.convenienceFee.toFormattedString()),
        ConfirmationFieldItem(TOTAL, (model.paymentAmount + model.convenienceFee).toFormattedString(), isHighlight = true),
    )

    private companion object {
        const val PAYMENT_METHOD = "Payment method"
        const val ACCOUNT = "Account"
        const val AMOUNT = "Amount"
        const val FEE = "Fee"
        const val TOTAL = "Total"
    }
}
