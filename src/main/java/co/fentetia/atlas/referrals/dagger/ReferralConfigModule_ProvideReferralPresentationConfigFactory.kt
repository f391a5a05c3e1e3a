/*
 * Provides the UI part of the global referral config, read again on every get(). The value is
 * passed through Preconditions.checkNotNull, with a message about a null result from a @Provides
 * method.
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.atlas.referrals.config.ReferralConfig
import co.fentetia.atlas.referrals.presentation.config.ReferralUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideReferralConfigFactory
import ls.Preconditions
import ns.Factory
import ns.Provider

class ReferralConfigModule_ProvideReferralPresentationConfigFactory(
    referralConfigProvider: GlobalConfigModule_ProvideReferralConfigFactory
) : Factory<ReferralUiConfig> {

    /**
     * This field is typed as Provider<ReferralConfig>, so the global config factory must implement
     * that interface.
     */
    private val referralConfigProvider: Provider<ReferralConfig> = referralConfigProvider

    override fun get(): ReferralUiConfig {
        return Preconditions.checkNotNull(
            referralConfigProvider.get().presentationConfig,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
