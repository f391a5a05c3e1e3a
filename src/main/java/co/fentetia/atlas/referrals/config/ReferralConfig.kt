/*
 * Pairs a UI config with a domain config into one referral setup, and offers eight fixed pairings,
 * variantA through variantH, each joining one country's UI config with a domain config.
 */
package co.fentetia.atlas.referrals.config

import co.fentetia.atlas.referrals.domain.config.ReferralDomainConfig
import co.fentetia.atlas.referrals.presentation.config.ReferralUiConfig

/**
 * As a data class, two configs are equal when both their UI part and their domain part are equal.
 */
data class ReferralConfig(
    val presentationConfig: ReferralUiConfig,
    val domainConfig: ReferralDomainConfig
) {
    /**
     * Variants D, E and G use the domain configs named enabled; the other five use ones named
     * disabled, so choosing a variant also picks that setting.
     */
    companion object {
        val variantA = ReferralConfig(
            ReferralUiConfig.dominicanRepublic,
            ReferralDomainConfig.disabledFirst
        )
        val variantB = ReferralConfig(
            ReferralUiConfig.guatemala,
            ReferralDomainConfig.disabledSecond
        )
        val variantC = ReferralConfig(
            ReferralUiConfig.india,
            ReferralDomainConfig.disabledThird
        )
        val variantD = ReferralConfig(
            ReferralUiConfig.kenya,
            ReferralDomainConfig.enabledFirst
        )
        val variantE = ReferralConfig(
            ReferralUiConfig.mexico,
            ReferralDomainConfig.enabledSecond
        )
        val variantF = ReferralConfig(
            ReferralUiConfig.panama,
            ReferralDomainConfig.disabledFourth
        )
        val variantG = ReferralConfig(
            ReferralUiConfig.philippines,
            ReferralDomainConfig.enabledThird
        )
        val variantH = ReferralConfig(
            ReferralUiConfig.vietnam,
            ReferralDomainConfig.disabledFifth
        )
    }
}
