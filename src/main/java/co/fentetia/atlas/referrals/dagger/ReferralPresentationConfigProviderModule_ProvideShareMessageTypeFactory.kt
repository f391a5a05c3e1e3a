/*
 * Gets the UI config on each call, hands it to provideShareMessageType, and null-checks the share
 * message type that comes back.
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.atlas.referrals.presentation.config.ReferralUiConfig
import co.fentetia.atlas.referrals.presentation.config.ShareMessageType
import ls.Preconditions
import ns.Factory
import ns.Provider

class ReferralPresentationConfigProviderModule_ProvideShareMessageTypeFactory(
    presentationConfigProvider: ReferralConfigModule_ProvideReferralPresentationConfigFactory
) : Factory<ShareMessageType> {

    private val presentationConfigProvider: Provider<ReferralUiConfig> = presentationConfigProvider

    override fun get(): ShareMessageType {
        return Preconditions.checkNotNull(
            ReferralPresentationConfigProviderModule.provideShareMessageType(presentationConfigProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
