/*
 * Picks fees from a loan term's list: the IVA fee by exact label, possibly absent, and the service
 * fee as the first non-TAX fee, which must exist.
 */
package co.fentetia.loan.ui.acceptance.review

import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.TermFeeItem

//TODO: Put behind an interface
class LoanTermsFeeCalculator {

    fun findIvaFee(loanTerm: LoanTerm): TermFeeItem? = loanTerm.fees.firstOrNull { it.label == "IVA" }

    fun findServiceFee(loanTerm: LoanTerm): TermFeeItem {
        return requireNotNull(loanTerm.fees.firstOrNull { it.type != FeeType.TAX }) { "Service fee is null" }
    }
}
