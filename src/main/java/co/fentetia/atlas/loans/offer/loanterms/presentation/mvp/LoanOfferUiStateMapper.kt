/*
 * An interface with no members, which LoanOfferUiStateMapperImpl implements and binds in the
 * activity scope.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

interface LoanOfferUiStateMapper {
}
