/*
 * Fills the loan card's blocks for a loan whose direct-debit payment is processing: a
 * processing-payment icon header, an always-enabled details button, and a status block. The status
 * title depends on paymentRequestDisplayed and the description on isFullRepayment. Button clicks
 * go straight to viewModel.onSeePaymentDetailsClicked. Learn-more span clicks in the description
 * reach viewModel through LearnMoreSpanClickHandler, so viewModel must implement
 * OnProcessingPaymentLearnMoreClickListener.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint

import androidx.fragment.app.m0

import co.fentetia.atlas.android.core.markup.AccentBoldLinksDecorator
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter

import mx.com.tala.R

/**
 * The constructor takes card data instead of the standard view arguments, so this view is built in
 * code and never inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ProcessingPaymentLoanCardViewMx(
    host: m0,
    loanStatus: LoanCardStatus.ProcessingDirectDebit,
    aggregatedStatusInfo: AggregatedStatusInfo,
) : LoanCardView(host, aggregatedStatusInfo) {

    override val header = CardBlock.Header(iconRes = R.attr.Common_LoanIconProcessingPayment)

    /**
     * The button label comes from host, while the status strings below come from context.
     */
    override val primaryButton = SeePaymentDetailsButton(host.getString(R.string.see_details), true) {
        viewModel.onSeePaymentDetailsClicked()
    }

    /**
     * spanClickHandler wraps viewModel in a lambda, so viewModel is looked up only when the span
     * is clicked, not while this property is being initialized.
     */
    override val statusInfo = CardBlock.StatusInfo(
        title = when {
            // For example, paymentRequestDisplayed true gives the processing-payment title, and
            // false gives the request-received title.
            loanStatus.paymentRequestDisplayed -> context.getString(R.string.loan_processing_payment_title)
            else -> context.getString(R.string.loan_payment_request_received_title)
        },
        description = when {
            // Both branches format the same amount with the FULL pattern. Only the string resource
            // changes, chosen by isFullRepayment.
            loanStatus.isFullRepayment -> context.getString(
                R.string.loan_full_payment_request_received_description,
                MoneyAmountFormatter.format(loanStatus.details.amount, MoneyAmountFormatPattern.FULL)
            )
            else -> context.getString(
                R.string.loan_partial_payment_request_received_description,
                MoneyAmountFormatter.format(loanStatus.details.amount, MoneyAmountFormatPattern.FULL)
            )
        },
        spanClickHandler = LearnMoreSpanClickHandler { viewModel },
        spanDecorator = AccentBoldLinksDecorator(host)
    )
}
