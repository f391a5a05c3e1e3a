package co.fentetia.loan.ui.acceptance.customdate.mapper

import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi

/**
 * Maps a term of the offer to what the date screens show of it.
 */
interface LoanTermDomainToUiMapper {
    fun map(term: LoanTerm): LoanTermUi
}
