/*
 * Memberless marker interface; Anvil binds LpsBorrowingHistoryAmplitudeAnalyticsImpl to this type.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory

interface LpsBorrowingHistoryAmplitudeAnalytics
