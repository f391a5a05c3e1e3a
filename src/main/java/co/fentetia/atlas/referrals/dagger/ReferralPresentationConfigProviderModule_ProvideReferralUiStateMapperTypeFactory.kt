/*
 * Resolves the state mapper type in three steps. It fetches the UI config from the presentation
 * config factory, passes it to the module's static provider, and null-checks the result.
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.atlas.referrals.presentation.config.ReferralUiConfig
import co.fentetia.atlas.referrals.presentation.config.ReferralUiStateMapperType
import ls.Preconditions
import ns.Factory
import ns.Provider

class ReferralPresentationConfigProviderModule_ProvideReferralUiStateMapperTypeFactory(
    presentationConfigProvider: ReferralConfigModule_ProvideReferralPresentationConfigFactory
) : Factory<ReferralUiStateMapperType> {

    /**
     * Each get() runs the whole chain again: global config, then UI config, then mapper type.
     */
    private val presentationConfigProvider: Provider<ReferralUiConfig> = presentationConfigProvider

    override fun get(): ReferralUiStateMapperType {
        return Preconditions.checkNotNull(
            ReferralPresentationConfigProviderModule.provideReferralUiStateMapperType(
                referralUiConfig = presentationConfigProvider.get()
            ), "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
