package co.fentetia.billpay.ui.mapper

import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.domain.model.CashOutReviewDetails
import co.fentetia.billpay.domain.model.MobileTopUpReviewDetails
import co.fentetia.billpay.domain.model.ReviewDetails
import co.fentetia.billpay.domain.model.TransactionType
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.common.core.presentation.utils.moneyformatter.toFormattedString
import javax.inject.Inject

/**
 * The rows of a payment's review (the first commit lacks the class; written from the review view
 * model): the biller, each field of the form, the amount, the fee when the customer pays it, and the
 * total, highlighted.
 */
class ReviewDetailsMapper @Inject constructor() {

    private data class BillerPaymentReviewDetails(override val details: List<ConfirmationFieldItem>) : ReviewDetails

    fun toReviewDetails(details: BillerProviderDetails): ReviewDetails {
        val amount = details.billProviderMoneyAmount
        val fee = details.billerProviderFee.takeIf { details.isProviderFeeOnCostumer }
        val items = listOf(ConfirmationFieldItem(details.categoryName, details.billerProviderName)) +
            details.fields.map { ConfirmationFieldItem(it.title, it.value.orEmpty()) } +
            ConfirmationFieldItem(amount.title, amount.amount.toFormattedString()) +
            listOfNotNull(fee?.let { ConfirmationFieldItem(it.title, it.amount.toFormattedString()) }) +
            ConfirmationFieldItem(TOTAL, (amount.amount + fee?.amount).toFormattedString(), isHighlight = true)
        return when (details.transactionType) {
            TransactionType.CashOut -> CashOutReviewDetails(details.billerProviderDescription, items)
            TransactionType.MobileTopUp -> MobileTopUpReviewDetails(items)
            else -> BillerPaymentReviewDetails(items)
        }
    }

    private companion object {
        const val TOTAL = "Total"
    }
}
