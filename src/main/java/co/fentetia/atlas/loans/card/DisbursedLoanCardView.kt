/*
 * Supplies the payment block and the primary button shared by cards for disbursed loans, while
 * subclasses provide the remaining blocks. The payment block shows the formatted balance and a due
 * label measured against the current time, styled with good-standing theme attributes.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.utilities.Utility
import co.fentetia.atlas.utilities.formatMoney
import java.util.Date
import mx.com.tala.R

@SuppressLint("ViewConstructor")
abstract class DisbursedLoanCardView(
    context: m0,
    loanStatus: LoanCardStatus.Disbursed,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    /**
     * Date() is taken once, when this property is initialized, so the due label reflects the time
     * of construction and never refreshes.
     */
    override val paymentInfo: CardBlock.PaymentInfo = context.run {
        GoodStandingPaymentInfo(
            getString(R.string.loan_card_payment_title),
            formatMoney(loanStatus.loanBalance),
            Utility.getDueDateLabel(this, Date(), loanStatus.loanDueDate),
            R.attr.Common_GoodPaymentInfoColorBackground,
            R.attr.Common_GoodPaymentInfoColorTitle,
            R.attr.Common_GoodPaymentInfoColorAmountDue,
            R.attr.Common_GoodPaymentInfoColorDueDate
        )
    }

    /**
     * The button uses the make_payment_now text. The viewModel lambda delays the lookup until
     * MakePaymentButton calls it.
     */
    override val primaryButton: MakePaymentButton = context.run {
        MakePaymentButton(getString(R.string.make_payment_now), { viewModel })
    }
}
