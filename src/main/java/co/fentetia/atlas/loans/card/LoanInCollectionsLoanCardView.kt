/*
 * Builds the card for a loan in collections: past-due payment details, a fixed status title and
 * description, and a pay-now button. The status values are read once, when the view's properties
 * are initialised at construction.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.utilities.formatMoney
import co.fentetia.utilities.DateUtils
import mx.com.tala.R

@SuppressLint("ViewConstructor")
open class LoanInCollectionsLoanCardView(
    context: m0,
    loanStatus: LoanCardStatus.LoanInCollections,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    /**
     * The title embeds the due date in the "dd MMMM" pattern (day and full month name), and the
     * amount is the loan balance formatted as money.
     */
    override val paymentInfo = PastDuePaymentInfo(
            title = context.getString(
                    R.string.loan_card_in_collections_info_title,
                DateUtils.formatDate("dd MMMM", loanStatus.loanDueDate)
            ),
            amount = context.formatMoney(loanStatus.loanBalance),
        dueText = context.getString(R.string.loan_card_in_collections_payment_info_due_text)
    )

    override val statusInfo = CardBlock.StatusInfo(
            title = context.getString(R.string.loan_card_in_collections_status_title),
            description = context.getString(R.string.loan_card_in_collections_status_description)
    )

    /**
     * The listener is supplied as a lambda, so viewModel is looked up when the button is clicked.
     */
    override val primaryButton = MakePaymentButton(
        text = context.getString(R.string.make_payment_now),
        listenerProvider = { viewModel }
    )
}
