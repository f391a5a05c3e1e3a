/*
 * Gathers the per-tab and per-card settings of the home screen into one value and offers eight
 * ready-made presets. Each preset picks a named entry from the LearnTabUiConfig,
 * HomeLocaleTrackerUiConfig and ReferralOneWayUiConfig companions and from
 * InformationArchitectureUiConfigData. It also calls one WalletTabUiConfigData getter and sets a
 * support card type and six flags. The getters run once, when the companion is first initialised,
 * so each preset keeps the wallet config returned at that moment. Presets built from equal parts
 * compare equal under data class equality, even though each one is a separate instance.
 */
package co.fentetia.atlas.home.presentation.config

import co.fentetia.atlas.userprofile.presentation.config.ProfileTabUiConfig

/**
 * Bundles every home screen setting for one preset. Each preset below sets the first twelve fields
 * by name, so adding such a field means updating every preset; the profile tab config keeps its
 * default.
 */
data class HomeUiConfig(
    val learnTabUiConfig: LearnTabUiConfig,
    val homeLocaleTrackerUiConfig: HomeLocaleTrackerUiConfig,
    val customerSupportCardType: ContactSupportCardType,
    val referralOneWayUiConfig: ReferralOneWayUiConfig,
    val shouldLogAlternateProfileTabAnalytics: Boolean,
    val shouldLogArticleClickEvent: Boolean,
    val shouldLogLearnTabAnalytics: Boolean,
    val shouldLogTopTopicsClickEvent: Boolean,
    val shouldLobCommunityCardClickEvent: Boolean,
    val showAmountWithDecimals: Boolean,
    val informationArchitectureUiConfig: InformationArchitectureUiConfig,
    val walletTabUiConfig: WalletTabUiConfig,
    val userProfileTabConfig: ProfileTabUiConfig = ProfileTabUiConfig.FAQ_INVITE_DISABLED_A,
) {
    /**
     * The presets differ mostly in learn tab support, referral card, information architecture and
     * wallet tab. The five logging flags are true only in AllEnabled, and showAmountWithDecimals
     * is true only in DetailedWithDecimals.
     */
    companion object {
        /**
         * Everything is off here: the learn tab is unsupported and locale tracking is off. The
         * support card is compact, the invite card has the dancing-person icon, there is no
         * logging and no decimals. Information architecture is off and the wallet tab is disabled.
         */
        val Primary = HomeUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Primary,
            homeLocaleTrackerUiConfig = HomeLocaleTrackerUiConfig.Default,
            customerSupportCardType = ContactSupportCardType.COMPACT,
            referralOneWayUiConfig = ReferralOneWayUiConfig.ReferralInviteDefault,
            shouldLogAlternateProfileTabAnalytics = false,
            shouldLogArticleClickEvent = false,
            shouldLogLearnTabAnalytics = false,
            shouldLogTopTopicsClickEvent = false,
            shouldLobCommunityCardClickEvent = false,
            showAmountWithDecimals = false,
            informationArchitectureUiConfig = InformationArchitectureUiConfigData.DisabledDefault,
            walletTabUiConfig = WalletTabUiConfigData.getWalletConfig(),
        )

        /**
         * Same as Primary except that information architecture is on. Its invite card and wallet
         * config hold the same values as Primary's, and Tertiary and Quaternary match this preset
         * field by field.
         */
        val Secondary = HomeUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Secondary,
            homeLocaleTrackerUiConfig = HomeLocaleTrackerUiConfig.Alternate,
            customerSupportCardType = ContactSupportCardType.COMPACT,
            referralOneWayUiConfig = ReferralOneWayUiConfig.ReferralInviteAlternate,
            shouldLogAlternateProfileTabAnalytics = false,
            shouldLogArticleClickEvent = false,
            shouldLogLearnTabAnalytics = false,
            shouldLogTopTopicsClickEvent = false,
            shouldLobCommunityCardClickEvent = false,
            showAmountWithDecimals = false,
            informationArchitectureUiConfig = InformationArchitectureUiConfigData.EnabledDefault,
            walletTabUiConfig = WalletTabUiConfigData.getWalletConfigAlternate(),
        )

        /**
         * Field values match Secondary: information architecture is on, and everything else is off
         * or compact.
         */
        val Tertiary = HomeUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Tertiary,
            homeLocaleTrackerUiConfig = HomeLocaleTrackerUiConfig.Variant,
            customerSupportCardType = ContactSupportCardType.COMPACT,
            referralOneWayUiConfig = ReferralOneWayUiConfig.ReferralInviteThird,
            shouldLogAlternateProfileTabAnalytics = false,
            shouldLogArticleClickEvent = false,
            shouldLogLearnTabAnalytics = false,
            shouldLogTopTopicsClickEvent = false,
            shouldLobCommunityCardClickEvent = false,
            showAmountWithDecimals = false,
            informationArchitectureUiConfig = InformationArchitectureUiConfigData.EnabledAlternate,
            walletTabUiConfig = WalletTabUiConfigData.getWalletConfigThird(),
        )

        /**
         * The only preset that enables the wallet tab: getInvestConfig returns the enabled config
         * with the invest title and increase icons. It also supports the learn tab and uses the
         * detailed support card. Its get-started referral card is WithAmount in both title and
         * subtitle, and information architecture is on.
         */
        val Detailed = HomeUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Supported,
            homeLocaleTrackerUiConfig = HomeLocaleTrackerUiConfig.Fallback,
            customerSupportCardType = ContactSupportCardType.DETAILED,
            referralOneWayUiConfig = ReferralOneWayUiConfig.ReferralGetStarted,
            shouldLogAlternateProfileTabAnalytics = false,
            shouldLogArticleClickEvent = false,
            shouldLogLearnTabAnalytics = false,
            shouldLogTopTopicsClickEvent = false,
            shouldLobCommunityCardClickEvent = false,
            showAmountWithDecimals = false,
            informationArchitectureUiConfig = InformationArchitectureUiConfigData.EnabledExtra,
            walletTabUiConfig = WalletTabUiConfigData.getInvestConfig(),
        )

        /**
         * The only preset with locale tracking on and with showAmountWithDecimals true. It
         * supports the learn tab and shows the detailed support card. Its refer-and-earn card has
         * a NoAmount title and a WithAmount subtitle. Information architecture and the wallet tab
         * stay off.
         */
        val DetailedWithDecimals = HomeUiConfig(
            learnTabUiConfig = LearnTabUiConfig.SupportedAlternate,
            homeLocaleTrackerUiConfig = HomeLocaleTrackerUiConfig.TrackingEnabled,
            customerSupportCardType = ContactSupportCardType.DETAILED,
            referralOneWayUiConfig = ReferralOneWayUiConfig.ReferralReferAndEarn,
            shouldLogAlternateProfileTabAnalytics = false,
            shouldLogArticleClickEvent = false,
            shouldLogLearnTabAnalytics = false,
            shouldLogTopTopicsClickEvent = false,
            shouldLobCommunityCardClickEvent = false,
            showAmountWithDecimals = true,
            informationArchitectureUiConfig = InformationArchitectureUiConfigData.DisabledAlternate,
            walletTabUiConfig = WalletTabUiConfigData.getWalletConfigFourth(),
        )

        /**
         * Field values match Secondary and Tertiary, so an equality check cannot tell these three
         * presets apart.
         */
        val Quaternary = HomeUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Quaternary,
            homeLocaleTrackerUiConfig = HomeLocaleTrackerUiConfig.Extra,
            customerSupportCardType = ContactSupportCardType.COMPACT,
            referralOneWayUiConfig = ReferralOneWayUiConfig.ReferralInviteFourth,
            shouldLogAlternateProfileTabAnalytics = false,
            shouldLogArticleClickEvent = false,
            shouldLogLearnTabAnalytics = false,
            shouldLogTopTopicsClickEvent = false,
            shouldLobCommunityCardClickEvent = false,
            showAmountWithDecimals = false,
            informationArchitectureUiConfig = InformationArchitectureUiConfigData.EnabledFinal,
            walletTabUiConfig = WalletTabUiConfigData.getWalletConfigFifth(),
        )

        /**
         * Turns on all five logging flags and supports the learn tab. Information architecture,
         * decimals, locale tracking and the wallet tab stay off, and the support card is compact.
         */
        val AllEnabled = HomeUiConfig(
            learnTabUiConfig = LearnTabUiConfig.SupportedFinal,
            homeLocaleTrackerUiConfig = HomeLocaleTrackerUiConfig.Extended,
            customerSupportCardType = ContactSupportCardType.COMPACT,
            referralOneWayUiConfig = ReferralOneWayUiConfig.ReferralInviteFifth,
            shouldLogAlternateProfileTabAnalytics = true,
            shouldLogArticleClickEvent = true,
            shouldLogLearnTabAnalytics = true,
            shouldLogTopTopicsClickEvent = true,
            shouldLobCommunityCardClickEvent = true,
            showAmountWithDecimals = false,
            informationArchitectureUiConfig = InformationArchitectureUiConfigData.DisabledExtra,
            walletTabUiConfig = WalletTabUiConfigData.getWalletConfigSixth(),
        )

        /**
         * Every field value matches Primary, so Extended == Primary is true under data class
         * equality, even though the two are separate instances.
         */
        val Extended = HomeUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Last,
            homeLocaleTrackerUiConfig = HomeLocaleTrackerUiConfig.Last,
            customerSupportCardType = ContactSupportCardType.COMPACT,
            referralOneWayUiConfig = ReferralOneWayUiConfig.ReferralInviteSixth,
            shouldLogAlternateProfileTabAnalytics = false,
            shouldLogArticleClickEvent = false,
            shouldLogLearnTabAnalytics = false,
            shouldLogTopTopicsClickEvent = false,
            shouldLobCommunityCardClickEvent = false,
            showAmountWithDecimals = false,
            informationArchitectureUiConfig = InformationArchitectureUiConfigData.DisabledFinal,
            walletTabUiConfig = WalletTabUiConfigData.getWalletConfigSeventh(),
        )
    }
}
