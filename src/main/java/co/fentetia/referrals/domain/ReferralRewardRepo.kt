/*
 * Declares an empty interface with no members to implement.
 */
package co.fentetia.referrals.domain

interface ReferralRewardRepo {}
