/*
 * Base for loan cards in the late period: it turns a LatePeriod status into a past-due payment
 * block, a status block with clickable spans and a make-payment button. Subclasses supply only the
 * status description text. Every click handler reaches the view model through a lambda, so the
 * view model is not read while these fields are initialized.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.utilities.Utility
import co.fentetia.atlas.utilities.formatMoney
import mx.com.tala.R

@SuppressLint("ViewConstructor")
abstract class LatePeriodLoanCardView(
    context: m0,
    loanStatus: LoanCardStatus.LatePeriod,
    aggregatedStatusInfo: AggregatedStatusInfo,
    statusDescription: String?
) : LoanCardView(context, aggregatedStatusInfo) {

    /**
     * The waiver title is used only when lateFeeWaiverText is non-null. Both titles show
     * loanDueDate as an ordinal date, and the amount is the whole loanBalance formatted as money.
     */
    override val paymentInfo: CardBlock.PaymentInfo = PastDuePaymentInfo(
        title = if (loanStatus.lateFeeWaiverText == null) context.getString(
            R.string.loan_card_late_period_payment_info_title,
            Utility.formatOrdinalDate(loanStatus.loanDueDate)
        ) else context.getString(
            R.string.loan_card_late_period_payment_info_waiver_title,
            Utility.formatOrdinalDate(loanStatus.loanDueDate)
        ),
        amount = context.formatMoney(loanStatus.loanBalance),
        dueText = context.getString(R.string.loan_card_late_period_payment_info_due_text)
    )

    /**
     * A null description becomes empty. Spans in the text go to one composite handler that
     * combines the chat, CibilInfo and PaymentEmailInfo handlers.
     */
    override val statusInfo = CardBlock.StatusInfo(
        title = context.getString(R.string.loan_card_late_period_status_title),
        description = statusDescription.orEmpty(),
        spanClicksHandler = CompositeSpanClickHandler(
            ChatSpanClickHandler { viewModel },
            CibilInfoSpanClickHandler { viewModel },
            PaymentEmailInfoSpanClickHandler { viewModel }
        )
    )

    /**
     * The button receives the view model lazily, like the span handlers.
     */
    override val primaryButton = MakePaymentButton(
        text = context.getString(R.string.make_payment_now)
    ) { viewModel }
}
