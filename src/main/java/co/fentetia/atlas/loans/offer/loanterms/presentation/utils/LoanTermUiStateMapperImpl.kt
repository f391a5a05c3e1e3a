/*
 * Takes a LoanOfferUiStateMapperImpl but exposes it only as the LoanOfferUiStateMapper type, so
 * callers reach just the interface's members.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.utils

import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.LoanOfferUiStateMapper
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.LoanOfferUiStateMapperImpl

internal class LoanTermUiStateMapperImpl(
    loanOfferUiStateMapper: LoanOfferUiStateMapperImpl
) {
    val loanOfferUiStateMapper: LoanOfferUiStateMapper = loanOfferUiStateMapper
}
