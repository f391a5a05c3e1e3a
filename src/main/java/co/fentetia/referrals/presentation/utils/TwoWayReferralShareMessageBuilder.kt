/*
 * Declares an interface with no members or required behavior.
 */
package co.fentetia.referrals.presentation.utils

interface TwoWayReferralShareMessageBuilder
