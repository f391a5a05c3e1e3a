/*
 * A due-in-few-days card that keeps the make-payment button and the payment or foreclosure choice
 * from DisbursedLoanCardViewIn. It adds only a foreclosure pay-now button.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.model.LoanCardStatus

@SuppressLint("ViewConstructor, StringFormatInvalid")
internal class DueInFewDaysLoanCardViewIn(
    context: Context,
    loanStatus: LoanCardStatus.Disbursed,
    showHowToRepay: Boolean,
    aggregatedStatusInfo: AggregatedStatusInfo

) : DisbursedLoanCardViewIn(context, loanStatus, showHowToRepay, aggregatedStatusInfo) {

    /**
     * It gets its own label, and like primaryButton it reaches the view model through a lambda.
     */
    override val foreclosurePayNowButton: MakePaymentButton? =
        MakePaymentButton(context.getString(LoanCardStrings.foreclosurePayNowButtonLabel)) { viewModel }

}
