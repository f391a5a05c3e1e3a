/*
 * Builds LoanWithRailsInfo for a repayment loan from a rails and foreclosure pair, first writing
 * foreclosure data into the captured LoanInRepayment, which is mutated in place.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.home.presentation.model.AggregatedHomeStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureLoanModel
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import z80.r

private class LoanWithRailsForeclosureMapper(
    private val loan: LoanInRepayment,
    private val delegate: LoanCardDelegateImpl,
) : Function1<Pair<r<RailsLoanModel>, r<ForeclosureLoanModel>>, AggregatedHomeStatusInfo.LoanWithRailsInfo> {
    override fun invoke(
        it: Pair<r<RailsLoanModel>, r<ForeclosureLoanModel>>,
    ): AggregatedHomeStatusInfo.LoanWithRailsInfo {
        val (rails, foreclosure) = it
        // Entered only when foreclosure.d() is non-null; otherwise the three foreclosure fields
        // keep whatever they held before.
        foreclosure.d()?.let {
            loan.foreclosureLoan = true
            loan.foreclosureInfo = foreclosure.d()
            loan.taxiMeterEnabled = delegate.ppdTaxiMeterModeConfig.isTaxiMeterEnabled
        }

        // Throws NullPointerException when rails.d() is null.
        return AggregatedHomeStatusInfo.LoanWithRailsInfo(loan, rails.d()!!)
    }
}
