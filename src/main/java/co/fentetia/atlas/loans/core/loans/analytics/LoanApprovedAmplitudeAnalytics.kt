/*
 * Memberless type that the loan-approved screen's Amplitude analytics are bound to.
 */
package co.fentetia.atlas.loans.core.loans.analytics

interface LoanApprovedAmplitudeAnalytics
