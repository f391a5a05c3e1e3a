/*
 * A due-in-few-days card that builds on DisbursedLoanCardView and replaces only its status block.
 * The description includes the late fee as a whole percentage, and a date-change detail resolves
 * the view model lazily.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.model.LoanCardStatus

@SuppressLint("ViewConstructor, StringFormatInvalid")
internal class DueInFewDaysLoanCardView(
    context: Context,
    loanStatus: LoanCardStatus.Disbursed,
    showHowToRepay: Boolean,
    aggregatedStatusInfo: AggregatedStatusInfo
) : DisbursedLoanCardView(context, loanStatus, showHowToRepay, aggregatedStatusInfo) {

    override val statusInfo: CardBlock.StatusInfo = CardBlock.StatusInfo(
        title = context.getString(LoanCardStrings.dueInFewDaysStatusTitle),
        description = context.getString(
            LoanCardStrings.dueInFewDaysStatusDescription,
            (loanStatus.lateFeePercent * 100).toInt().toString()
        ),
        detail = LocChangeDatePresenter { viewModel }
    )

}
