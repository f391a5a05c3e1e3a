/*
 * An implementation of EffectiveInterestRatesMapper that is built with no arguments and holds no
 * state.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

class EffectiveInterestRatesMapperImpl: EffectiveInterestRatesMapper {
}
