/*
 * Carries two display flags, showForMX and showForPH, both false unless set at construction.
 */
package co.fentetia.referrals.presentation.models

data class ReferralCampaignScreenConfig(
    val showForMX: Boolean = false,
    val showForPH: Boolean = false
)
