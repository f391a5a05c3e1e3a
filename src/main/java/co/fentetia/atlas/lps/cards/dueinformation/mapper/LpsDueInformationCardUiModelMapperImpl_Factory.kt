/*
 * Implements Dagger's Factory for the mapper by hand, taking the config from the config module's
 * provider factory.
 */
package co.fentetia.atlas.lps.cards.dueinformation.mapper

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsDueInformationUiConfigFactory
import dagger.internal.Factory

class LpsDueInformationCardUiModelMapperImpl_Factory(
    private val configProvider: LpsCardsUiConfigModule_ProvideLpsDueInformationUiConfigFactory
) : Factory<LpsDueInformationCardUiModelMapperImpl> {
    /**
     * Each get builds a fresh mapper and asks the provider for config again; nothing is cached.
     */
    override fun get(): LpsDueInformationCardUiModelMapperImpl = LpsDueInformationCardUiModelMapperImpl(
        config = configProvider.get(),
    )

    companion object
}
