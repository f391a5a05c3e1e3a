/*
 * Builds a new provider on each get call, passing it the Context returned by the app initializer's
 * context factory; this factory keeps no instance of its own.
 */
package co.fentetia.atlas.lps.cards.disbursed

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import dagger.internal.Factory

class LpsDisbursedCardUiProviderImpl_Factory(
    private val contextFactory: AppInitializerModule_ProvideContextFactory,
) : Factory<LpsDisbursedCardUiProviderImpl> {

    override fun get(): LpsDisbursedCardUiProviderImpl =
        LpsDisbursedCardUiProviderImpl(contextFactory.get())

    companion object
}
