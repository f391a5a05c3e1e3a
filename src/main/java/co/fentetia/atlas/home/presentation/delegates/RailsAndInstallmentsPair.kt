/*
 * Shared combiner that packs a rails value and an installment progress value, both as r, into a
 * Pair with rails first and installments second, unchanged.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.loans.core.rails.domain.model.InstallmentProgress
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import z80.r

private object RailsAndInstallmentsPair : Function2<r<RailsLoanModel>, r<InstallmentProgress>, Pair<r<RailsLoanModel>, r<InstallmentProgress>>> {
    override fun invoke(
        rails: r<RailsLoanModel>,
        installments: r<InstallmentProgress>,
    ): Pair<r<RailsLoanModel>, r<InstallmentProgress>> {
        return Pair(rails, installments)
    }
}
