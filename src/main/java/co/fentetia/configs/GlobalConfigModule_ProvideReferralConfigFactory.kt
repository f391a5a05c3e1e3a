/*
 * Supplies ReferralConfig for injection by reading referralConfig from the GlobalConfigs that the
 * provider yields on every get() call.
 */
package co.fentetia.configs

import co.fentetia.atlas.referrals.config.ReferralConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvideReferralConfigFactory(
    globalConfigProvider: GlobalConfigModule_ProvideGlobalConfigFactory
) : Factory<ReferralConfig> {
    private val globalConfigProvider: i_2<GlobalConfigs> = globalConfigProvider

    /**
     * A null referralConfig ends in NullPointerException, never in a null result.
     */
    override fun get(): ReferralConfig = Preconditions.checkNotNull(globalConfigProvider.get().referralConfig, "Cannot return null from a non-@Nullable @Provides method")
}
