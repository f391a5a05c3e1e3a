/*
 * Dagger factory that builds a new LendingOfferFlowViewModelImpl on every get call, with no
 * dependencies.
 */
package co.fentetia.atlas.lps.presentation.lending

import dagger.internal.Factory

object LendingOfferFlowViewModelImpl_Factory : Factory<LendingOfferFlowViewModelImpl> {

    override fun get(): LendingOfferFlowViewModelImpl {
        return LendingOfferFlowViewModelImpl()
    }
}
