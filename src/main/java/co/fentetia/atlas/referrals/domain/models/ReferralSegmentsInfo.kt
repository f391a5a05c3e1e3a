/*
 * Holds a single success flag for referral segments information.
 */
package co.fentetia.atlas.referrals.domain.models

data class ReferralSegmentsInfo(val success: Boolean)
