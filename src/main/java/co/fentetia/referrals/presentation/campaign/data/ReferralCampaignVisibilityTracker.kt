/*
 * Declares the referral campaign visibility contract with no members;
 * ReferralCampaignVisibilityTrackerImpl is bound to it.
 */
package co.fentetia.referrals.presentation.campaign.data

interface ReferralCampaignVisibilityTracker
