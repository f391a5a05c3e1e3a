package co.fentetia.loan.ui.acceptance.customdate.mapper

import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi

/**
 * Maps a loan term to the form that the date screens show.
 */
interface LoanTermDomainToUiMapper {
    fun toUi(term: LoanTerm): LoanTermUi
}
