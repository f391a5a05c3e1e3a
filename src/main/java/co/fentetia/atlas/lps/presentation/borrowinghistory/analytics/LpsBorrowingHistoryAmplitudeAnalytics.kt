package co.fentetia.atlas.lps.presentation.borrowinghistory.analytics

/**
 * This interface has no members, so callers depend only on the type.
 */
interface LpsBorrowingHistoryAmplitudeAnalytics
