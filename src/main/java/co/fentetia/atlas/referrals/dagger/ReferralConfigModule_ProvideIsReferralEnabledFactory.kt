/*
 * Supplies the referral-enabled flag by reading isReferralEnabled from the domain part of the
 * global referral config, which is fetched anew on each get().
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.atlas.referrals.config.ReferralConfig
import co.fentetia.configs.GlobalConfigModule_ProvideReferralConfigFactory
import ns.Factory

class ReferralConfigModule_ProvideIsReferralEnabledFactory(
    private val referralConfigFactory: GlobalConfigModule_ProvideReferralConfigFactory
) : Factory<Boolean> {

    override fun get(): Boolean {
        val referralConfig: ReferralConfig = referralConfigFactory.get()
        return referralConfig.domainConfig.isReferralEnabled
    }
}
