/*
 * Defines per-country referral screen settings and eight ready-made presets, one for each marker
 * in ReferralUiStateMapperType. Each preset fixes the primary sharing app, the how-it-works link,
 * the share message variant, the campaign screen flags and the state mapper marker. Being a data
 * class, presets compare by value, and copy can derive a variant from any preset.
 */
package co.fentetia.atlas.referrals.presentation.config

import co.fentetia.referrals.presentation.models.ReferralCampaignScreenConfig
import co.fentetia.referrals.presentation.models.SharingApp
import java.net.URL

/**
 * Because shareMessageType has a default but sits before required parameters, it can be left out
 * only in calls that name the later arguments; every preset names all five anyway.
 */
data class ReferralUiConfig(
    // Primary sharing app
    val primarySharingApp: SharingApp,
    // Country-specific "How it works" link
    val howItWorksLink: URL,
    // Country-specific share message
    val shareMessageType: ShareMessageType = ShareMessageType.Default,
    // Configuration of the referral campaign screen
    val referralCampaignScreenConfig: ReferralCampaignScreenConfig,
    // Country-specific UI state mapper type
    val uiStateMapperType: ReferralUiStateMapperType,
) {
    /**
     * All presets are built together when these companion values are first initialized, so a
     * malformed string passed to any URL constructor here would throw and keep every preset from
     * loading.
     */
    companion object {
        /**
         * The Dominican Republic preset points to the same how-it-works link as Mexico, Guatemala
         * and Panama, and uses Facebook Messenger with default campaign screen flags.
         */
        val dominicanRepublic = ReferralUiConfig(
            primarySharingApp = SharingApp.FACEBOOK_MESSENGER,
            howItWorksLink = URL("https://lender-mx.example/programadereferidos/"),
            shareMessageType = ShareMessageType.Default,
            referralCampaignScreenConfig = ReferralCampaignScreenConfig(),
            uiStateMapperType = ReferralUiStateMapperType.DO
        )
        /**
         * Guatemala differs from the Dominican Republic preset only in its mapper marker, GT.
         */
        val guatemala = ReferralUiConfig(
            primarySharingApp = SharingApp.FACEBOOK_MESSENGER,
            howItWorksLink = URL("https://lender-mx.example/programadereferidos/"),
            shareMessageType = ShareMessageType.Default,
            referralCampaignScreenConfig = ReferralCampaignScreenConfig(),
            uiStateMapperType = ReferralUiStateMapperType.GT
        )
        /**
         * India has its own link domain but otherwise uses Messenger with default screen flags,
         * like the Dominican Republic, Guatemala, Panama and Vietnam presets.
         */
        val india = ReferralUiConfig(
            primarySharingApp = SharingApp.FACEBOOK_MESSENGER,
            howItWorksLink = URL("https://lender-in.example/referrals/"),
            shareMessageType = ShareMessageType.Default,
            referralCampaignScreenConfig = ReferralCampaignScreenConfig(),
            uiStateMapperType = ReferralUiStateMapperType.IN
        )
        /**
         * Kenya is the only preset whose primary sharing app is SMS; its campaign screen keeps the
         * default flags.
         */
        val kenya = ReferralUiConfig(
            primarySharingApp = SharingApp.SMS,
            howItWorksLink = URL("https://lender-ke.example/referrals/"),
            shareMessageType = ShareMessageType.Default,
            referralCampaignScreenConfig = ReferralCampaignScreenConfig(),
            uiStateMapperType = ReferralUiStateMapperType.KE
        )
        /**
         * Mexico is the only preset with WhatsApp as the primary app and with showForMX set on the
         * campaign screen. Other presets rely on ReferralCampaignScreenConfig defaults unless they
         * set a flag.
         */
        val mexico = ReferralUiConfig(
            primarySharingApp = SharingApp.WHATS_APP,
            howItWorksLink = URL("https://lender-mx.example/programadereferidos/"),
            shareMessageType = ShareMessageType.Default,
            referralCampaignScreenConfig = ReferralCampaignScreenConfig(
                showForMX = true,
            ),
            uiStateMapperType = ReferralUiStateMapperType.MX
        )
        /**
         * Panama matches the Dominican Republic preset in every field except the PA mapper marker.
         */
        val panama = ReferralUiConfig(
            primarySharingApp = SharingApp.FACEBOOK_MESSENGER,
            howItWorksLink = URL("https://lender-mx.example/programadereferidos/"),
            shareMessageType = ShareMessageType.Default,
            referralCampaignScreenConfig = ReferralCampaignScreenConfig(),
            uiStateMapperType = ReferralUiStateMapperType.PA
        )
        /**
         * This is the only preset using FilipinoMessage and the only one setting
         * showForPH.
         */
        val philippines = ReferralUiConfig(
            primarySharingApp = SharingApp.FACEBOOK_MESSENGER,
            howItWorksLink = URL("https://lender-ph.example/referrals/"),
            shareMessageType = ShareMessageType.FilipinoMessage,
            referralCampaignScreenConfig = ReferralCampaignScreenConfig(
                showForPH = true,
            ),
            uiStateMapperType = ReferralUiStateMapperType.PH
        )

        /**
         * Vietnam follows India's pattern: its own link domain, Messenger, the default message and
         * default screen flags, with the VN marker.
         */
        val vietnam = ReferralUiConfig(
            primarySharingApp = SharingApp.FACEBOOK_MESSENGER,
            howItWorksLink = URL("https://lender-vn.example/referrals/"),
            shareMessageType = ShareMessageType.Default,
            referralCampaignScreenConfig = ReferralCampaignScreenConfig(),
            uiStateMapperType = ReferralUiStateMapperType.VN
        )
    }
}
