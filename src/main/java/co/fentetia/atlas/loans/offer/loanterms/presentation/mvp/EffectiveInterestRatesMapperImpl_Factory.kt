/*
 * A singleton object whose get builds a fresh EffectiveInterestRatesMapperImpl on every call, so
 * no instance is ever shared between callers.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

import ns.d_2

object EffectiveInterestRatesMapperImpl_Factory : d_2<EffectiveInterestRatesMapperImpl> {
    override fun get(): EffectiveInterestRatesMapperImpl {
        return EffectiveInterestRatesMapperImpl()
    }
}
