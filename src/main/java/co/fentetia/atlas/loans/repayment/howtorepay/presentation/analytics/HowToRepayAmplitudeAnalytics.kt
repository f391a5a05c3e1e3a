/*
 * Declares no members; the analytics implementation is bound to this type.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation.analytics

interface HowToRepayAmplitudeAnalytics {
}
