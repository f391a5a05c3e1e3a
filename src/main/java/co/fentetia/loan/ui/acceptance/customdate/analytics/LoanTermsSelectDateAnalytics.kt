package co.fentetia.loan.ui.acceptance.customdate.analytics

/**
 * Declares no members; consumers can hold this type instead of the Amplitude-backed class.
 */
interface LoanTermsSelectDateAnalytics
