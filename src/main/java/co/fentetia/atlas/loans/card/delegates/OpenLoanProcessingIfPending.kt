/*
 * Opens loan processing while the loan is still pending, meaning it is in application, in data
 * processing or in scoring. Any other loan type, a missing status or a null loan leaves the call
 * doing nothing.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInDataProcessing
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInScoring

import i00.a_2

internal class OpenLoanProcessingIfPending(private val impl: LoanCardDelegateImpl) : a_2<Unit> {
    override fun invoke() {
        val info = impl.aggregatedStatusInfo() ?: return
        // A status with no loan means nothing is pending, so it returns here.
        val aggregatedLoanStatus = info.loan ?: return

        when (aggregatedLoanStatus) {
            is LoanInApplication,
            is LoanInDataProcessing,
            is LoanInScoring,
            -> {
                impl.openLoanProcessing()
            }

            else -> { /* Do nothing */
            }
        }
    }
}
