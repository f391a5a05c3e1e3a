/*
 * Pairs the captured loan with each RailsLoanModel it receives, building a LoanWithRailsInfo
 * without changing either value.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.home.presentation.model.AggregatedHomeStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel

private class LoanWithRailsMapper(private val loan: Loan) : Function1<RailsLoanModel, AggregatedHomeStatusInfo.LoanWithRailsInfo> {
    override fun invoke(it: RailsLoanModel): AggregatedHomeStatusInfo.LoanWithRailsInfo {
        // No null check is needed here because the parameter type is non-null.
        return AggregatedHomeStatusInfo.LoanWithRailsInfo(
            loan,
            it,
        )
    }
}
