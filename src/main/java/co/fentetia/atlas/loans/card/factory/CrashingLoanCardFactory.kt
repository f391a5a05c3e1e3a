/*
 * Implements LoanCardFactory with a createCard that always throws IllegalStateException and
 * ignores every argument. The home cards factory selects it when the UI config disables loan
 * cards, so any card request then fails at once.
 */
package co.fentetia.atlas.loans.card.factory

import androidx.cardview.widget.CardView
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.LoanCardFactory
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.ptp.domain.models.PtpStatus

class CrashingLoanCardFactory : LoanCardFactory {
    override fun createCard(fragmentManager: m0, aggregatedStatusInfo: AggregatedStatusInfo, loanStatus: LoanCardStatus, ptpStatus: PtpStatus): CardView {
        throw IllegalStateException("Loan Card not supported")
    }
}
