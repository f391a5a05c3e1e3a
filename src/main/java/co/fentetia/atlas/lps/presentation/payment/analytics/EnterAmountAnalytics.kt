package co.fentetia.atlas.lps.presentation.payment.analytics

/**
 * Marker type for the activity-scoped binding below; it declares no members.
 */
interface EnterAmountAnalytics
