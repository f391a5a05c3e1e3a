package co.fentetia.atlas.loans.offer.common.di

/**
 * The module of the loan offer screens' effective interest rates mapper: the components of the term choice and the
 * loan information create it with their other modules.
 */
class EffectiveInterestRatesMapperModule
