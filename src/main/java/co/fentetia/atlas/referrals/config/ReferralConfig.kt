package co.fentetia.atlas.referrals.config

import co.fentetia.atlas.referrals.domain.config.ReferralDomainConfig
import co.fentetia.atlas.referrals.presentation.config.ReferralUiConfig

/**
 * Couples one presentation config with one domain config so the two are always chosen together.
 */
data class ReferralConfig(
    val presentationConfig: ReferralUiConfig,
    val domainConfig: ReferralDomainConfig
) {
    /**
     * Fixed pairings. Each UI config appears exactly once, and no domain config is shared between
     * two variants.
     */
    companion object {
        /**
         * `do` needs backticks because do is a Kotlin keyword.
         */
        val variantA = ReferralConfig(
            ReferralUiConfig.`do`,
            ReferralDomainConfig.disabledFirst
        )
        val variantB = ReferralConfig(
            ReferralUiConfig.gt,
            ReferralDomainConfig.disabledSecond
        )
        val variantC = ReferralConfig(
            ReferralUiConfig.inConfig,
            ReferralDomainConfig.disabledThird
        )
        val variantD = ReferralConfig(
            ReferralUiConfig.ke,
            ReferralDomainConfig.enabledFirst
        )
        val variantE = ReferralConfig(
            ReferralUiConfig.mx,
            ReferralDomainConfig.enabledSecond
        )
        val variantF = ReferralConfig(
            ReferralUiConfig.pa,
            ReferralDomainConfig.disabledFourth
        )
        val variantG = ReferralConfig(
            ReferralUiConfig.phConfig,
            ReferralDomainConfig.enabledThird
        )
        val variantH = ReferralConfig(
            ReferralUiConfig.vn,
            ReferralDomainConfig.disabledFifth
        )
    }
}
