/*
 * Swaps the base late-period card's payment block, status text and primary button for Mx strings
 * and themed colours. The late-period status, aggregated info and product toggle go straight to
 * the base constructor.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.utilities.Utility
import co.fentetia.atlas.utilities.formatMoney
import mx.com.tala.R

@SuppressLint("ViewConstructor")
open class LatePeriodLoanCardViewMx(
    context: m0,
    loanStatus: LoanCardStatus.LatePeriod,
    aggregatedStatusInfo: AggregatedStatusInfo,
    activeLoanProductToggle: String?
) : LatePeriodLoanCardView(context, loanStatus, aggregatedStatusInfo, activeLoanProductToggle) {

    /**
     * The title embeds the loan due date as an ordinal date, and the amount is the full loan
     * balance formatted as money. Colours are given as theme attribute ids (R.attr), not as colour
     * values.
     */
    override val paymentInfo = LatePaymentInfoMx(
        title = context.getString(
            R.string.loan_card_late_period_payment_info_title_mx,
            Utility.formatOrdinalDate(loanStatus.loanDueDate)
        ),
        amount = context.formatMoney(loanStatus.loanBalance),
        dueText = context.getString(R.string.loan_card_late_period_payment_info_due_text_mx),
        backgroundColor = R.attr.Common_LatePaymentInfoColorBackground,
        titleColor = R.attr.Common_PastDuePaymentInfoColorTitle,
        amountDueColor = R.attr.Common_PastDuePaymentInfoColorAmountDue,
        dueDateColor = R.attr.Common_PastDuePaymentInfoColorDueDate
    )

    /**
     * One CompositeSpanClickHandler routes the description's clickable spans to the chat, Cibil
     * info and payment email handlers. Each handler gets a lambda, so viewModel is read at click
     * time rather than at construction.
     */
    override val statusInfo = CardBlock.StatusInfo(
        title = "",
        description = context.getString(R.string.loan_card_late_period_status_description_new_mx),
        spanClicksHandler = CompositeSpanClickHandler(
            ChatSpanClickHandler({ viewModel }),
            CibilInfoSpanClickHandler({ viewModel }),
            PaymentEmailInfoSpanClickHandler({ viewModel })
        )
    )

    override val primaryButton = MakePaymentButton(
        text = context.getString(R.string.make_payment),
        listenerProvider = { viewModel }
    )
}
