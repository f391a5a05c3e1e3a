/*
 * Builds the card for a rejected loan: a rejected icon, fixed status texts, and a more-information
 * button that carries the closure code and optional closure data to its click handler.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class LoanNotApprovedCardView(
    context: m0,
    aggregatedStatusInfo: AggregatedStatusInfo,
    closureCode: Int,
    closureData: ClosureData?
) : LoanCardView(context, aggregatedStatusInfo) {

    override val header = CardBlock.Header(
        imageAttributeId = R.attr.Common_LoanIconRejected
    )

    override val statusInfo = CardBlock.StatusInfo(
            title = context.getString(R.string.loan_card_loan_rejected_status_title),
            description = context.getString(R.string.loan_card_loan_rejected_status_description)
    )

    /**
     * closureData may be null and is passed through unchanged.
     * MoreInformationAboutNotApprovedClick receives viewModel through a lambda rather than as a
     * value.
     */
    override val primaryButton = MoreInformationAboutNotApprovedButton(
            text = context.getString(R.string.loan_card_more_information),
            enabled = true,
        listenerProvider = MoreInformationAboutNotApprovedClick({viewModel}, closureCode, closureData)
    )
}
