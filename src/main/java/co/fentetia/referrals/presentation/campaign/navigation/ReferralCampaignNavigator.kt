/*
 * Declares the referral campaign navigation contract with no members;
 * ReferralCampaignNavigatorImpl implements it.
 */
package co.fentetia.referrals.presentation.campaign.navigation

interface ReferralCampaignNavigator
