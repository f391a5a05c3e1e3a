/*
 * Supplies the soft-rejected V2 UI sub-config by reading it from the presentation config that the
 * wrapped factory returns on each get() call.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.presentation.config.LpsSoftRejectedV2UiConfig
import ls.Preconditions
import ns.Factory

class LpsCardsUiConfigModule_ProvideLpsSoftRejectedV2UiConfigFactory(
    val presentationConfigProvider: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : Factory<LpsSoftRejectedV2UiConfig> {
    /**
     * The property goes through Preconditions.checkNotNull with a message before it is returned as
     * the non-null factory type.
     */
    override fun `get`(): LpsSoftRejectedV2UiConfig =
        Preconditions.checkNotNull(
            presentationConfigProvider.`get`().lpsSoftRejectedV2UiConfig,
            "Cannot return null from a non-@Nullable @Provides method",
        )

    companion object
}
