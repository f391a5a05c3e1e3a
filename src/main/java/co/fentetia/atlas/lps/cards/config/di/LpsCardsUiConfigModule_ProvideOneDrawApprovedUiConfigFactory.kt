/*
 * Supplies the one-draw approved UI config as the oneDrawApprovedUiConfig property of whatever the
 * presentation-config factory returns. The factory holds no state besides that provider.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.approved.config.OneDrawApprovedUiConfig
import ns.Factory

class LpsCardsUiConfigModule_ProvideOneDrawApprovedUiConfigFactory(
    val presentationConfigProvider: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : Factory<OneDrawApprovedUiConfig> {
    /**
     * Reads the config again on each call.
     */
    override fun `get`(): OneDrawApprovedUiConfig =
        presentationConfigProvider.`get`().oneDrawApprovedUiConfig

    companion object
}
