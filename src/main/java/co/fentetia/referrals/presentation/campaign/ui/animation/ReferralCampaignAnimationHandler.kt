/*
 * Contract for a campaign animation that can be started and later reset to its initial view state.
 */
package co.fentetia.referrals.presentation.campaign.ui.animation

internal interface ReferralCampaignAnimationHandler {
    fun startAnimation()
    fun reset()
}
