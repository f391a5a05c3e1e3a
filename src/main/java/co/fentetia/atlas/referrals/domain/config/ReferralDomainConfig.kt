/*
 * Wraps a single flag saying whether referrals are enabled, and offers named preset instances of
 * it.
 */
package co.fentetia.atlas.referrals.domain.config

data class ReferralDomainConfig(val isReferralEnabled: Boolean) {
    /**
     * The eight presets hold only two distinct values, five disabled and three enabled; as a data
     * class, every disabled preset equals every other disabled one, and likewise for the enabled
     * ones.
     */
    companion object {
        val disabledFirst = ReferralDomainConfig(isReferralEnabled = false)
        val disabledSecond = ReferralDomainConfig(isReferralEnabled = false)
        val disabledThird = ReferralDomainConfig(isReferralEnabled = false)
        val enabledFirst = ReferralDomainConfig(isReferralEnabled = true)
        val enabledSecond = ReferralDomainConfig(isReferralEnabled = true)
        val disabledFourth = ReferralDomainConfig(isReferralEnabled = false)
        val enabledThird = ReferralDomainConfig(isReferralEnabled = true)
        val disabledFifth = ReferralDomainConfig(isReferralEnabled = false)
    }
}
