/*
 * A marker interface with no members, which EffectiveInterestRatesMapperImpl implements.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

interface EffectiveInterestRatesMapper {
}
