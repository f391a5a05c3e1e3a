/*
 * Shared combiner that packs a rails value and a foreclosure value, both as r, into a Pair with
 * rails first; LoanWithRailsForeclosureMapper destructures that Pair in this order.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureLoanModel
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import z80.r

private object RailsAndForeclosurePair : Function2<r<RailsLoanModel>, r<ForeclosureLoanModel>, Pair<r<RailsLoanModel>, r<ForeclosureLoanModel>>> {
    override fun invoke(rails: r<RailsLoanModel>, foreclosure: r<ForeclosureLoanModel>): Pair<r<RailsLoanModel>, r<ForeclosureLoanModel>> {
        return Pair(rails, foreclosure)
    }
}
