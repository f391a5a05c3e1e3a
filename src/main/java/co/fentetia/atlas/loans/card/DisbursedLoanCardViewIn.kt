/*
 * An abstract card for a disbursed loan that adds a make-payment primary button and shows exactly
 * one of two blocks: payment info or foreclosure info. Both blocks test the same condition, so
 * keep their two conditions identical.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.model.LoanCardStatus

@SuppressLint("ViewConstructor")
internal abstract class DisbursedLoanCardViewIn(
    context: Context,
    loanStatus: LoanCardStatus.Disbursed,
    showHowToRepay: Boolean,
    aggregatedStatusInfo: AggregatedStatusInfo

) : DisbursedLoanCardView(context, loanStatus, showHowToRepay, aggregatedStatusInfo) {

    /**
     * The viewModel is passed inside a lambda, so the button reads it when it uses it and not
     * while this initializer runs.
     */
    override val primaryButton: MakePaymentButton? =
        MakePaymentButton(context.getString(LoanCardStrings.makePaymentButtonLabel)) { viewModel }

    // Loans with both a start date and an amount due today show foreclosure info instead of payment info
    override val paymentInfo: CardBlock.PaymentInfo? =
        if (loanStatus.loanStartDate != null && loanStatus.amountDueToday != null) {
            null

        } else {
            // For example, a loan with a start date but no amount due today ends up here.
            AmountDepositedUiState(context, loanStatus)
        }

    /**
     * When this block is null, paymentInfo is the one shown.
     */
    override val foreclosuresInfo: CardBlock.ForeclosuresInfo? =
        if (loanStatus.loanStartDate != null && loanStatus.amountDueToday != null) {
            LpsAwaitingReapplyCardUiModel(context, loanStatus)

        } else {
            null
        }

}
