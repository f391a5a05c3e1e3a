/*
 * A due-tomorrow card built on DisbursedLoanCardViewIn. It replaces the status block with a fixed
 * title and description plus a date-change detail, and it adds a foreclosure pay-now button.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.model.LoanCardStatus

@SuppressLint("ViewConstructor")
internal class DueTomorrowLoanCardViewIn(
    context: Context,
    loanStatus: LoanCardStatus.Disbursed,
    showHowToRepay: Boolean,
    aggregatedStatusInfo: AggregatedStatusInfo

) : DisbursedLoanCardViewIn(context, loanStatus, showHowToRepay, aggregatedStatusInfo) {

    /**
     * Unlike the due-in-few-days card, this description takes no format arguments.
     */
    override val statusInfo: CardBlock.StatusInfo = CardBlock.StatusInfo(
        title = context.getString(LoanCardStrings.dueTomorrowStatusTitle),
        description = context.getString(LoanCardStrings.dueTomorrowStatusDescription),
        detail = LocChangeDatePresenter { viewModel }
    )

    /**
     * It is the same pay-now button as in the due-in-few-days card, with the same label and the
     * same lazy view model lookup.
     */
    override val foreclosurePayNowButton: MakePaymentButton? =
        MakePaymentButton(context.getString(LoanCardStrings.foreclosurePayNowButtonLabel)) { viewModel }


}
