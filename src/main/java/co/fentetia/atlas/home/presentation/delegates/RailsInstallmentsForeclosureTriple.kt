/*
 * Shared combiner that packs rails, installment progress and foreclosure values, each as r, into a
 * Triple without inspecting or unwrapping them.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureLoanModel
import co.fentetia.atlas.loans.core.rails.domain.model.InstallmentProgress
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import z80.r

private object RailsInstallmentsForeclosureTriple : Function3<r<RailsLoanModel>, r<InstallmentProgress>, r<ForeclosureLoanModel>, Triple<r<RailsLoanModel>, r<InstallmentProgress>, r<ForeclosureLoanModel>>> {
    override fun invoke(
        rails: r<RailsLoanModel>,
        installments: r<InstallmentProgress>,
        foreclosure: r<ForeclosureLoanModel>,
    ): Triple<r<RailsLoanModel>, r<InstallmentProgress>, r<ForeclosureLoanModel>> {
        // The order is rails, installments, foreclosure, and code reading first, second and third
        // depends on it.
        return Triple(rails, installments, foreclosure)
    }
}
