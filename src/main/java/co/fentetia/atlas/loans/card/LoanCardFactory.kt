/*
 * Contract for building the CardView that shows one loan card status, given the host context, the
 * aggregated status info and the product toggle as a PtpStatus.
 */
package co.fentetia.atlas.loans.card

import androidx.cardview.widget.CardView
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.ptp.domain.models.PtpStatus

interface LoanCardFactory {

    fun createCard(
        context: m0,
        aggregatedStatusInfo: AggregatedStatusInfo,
        loanStatus: LoanCardStatus,
        activeLoanProductToggle: PtpStatus
    ): CardView
}
