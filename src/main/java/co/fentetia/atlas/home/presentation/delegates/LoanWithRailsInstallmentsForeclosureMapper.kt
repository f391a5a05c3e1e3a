/*
 * Same merge as the r-based foreclosure mapper but over plain nullable values: foreclosure data,
 * when present, is written into the captured LoanInRepayment in place before LoanWithRailsInfo is
 * built.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.home.presentation.model.AggregatedHomeStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureLoanModel
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel

private class LoanWithRailsInstallmentsForeclosureMapper(
    private val loan: LoanInRepayment,
    private val delegate: LoanCardDelegateImpl,
) : Function1<Pair<RailsLoanModel?, ForeclosureLoanModel?>, AggregatedHomeStatusInfo.LoanWithRailsInfo> {
    override fun invoke(
        it: Pair<RailsLoanModel?, ForeclosureLoanModel?>,
    ): AggregatedHomeStatusInfo.LoanWithRailsInfo {
        val (rails, foreclosure) = it
        // A null foreclosure leaves foreclosureLoan, foreclosureInfo and taxiMeterEnabled
        // untouched.
        foreclosure?.let {
            loan.foreclosureLoan = true
            loan.foreclosureInfo = foreclosure
            loan.taxiMeterEnabled = delegate.ppdTaxiMeterModeConfig.isTaxiMeterEnabled
        }
        // A null rails model throws NullPointerException.
        return AggregatedHomeStatusInfo.LoanWithRailsInfo(loan, rails!!)
    }
}
