/*
 * Memberless marker interface; Anvil binds LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl to
 * this type.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details

interface LpsBorrowingHistoryDetailsAmplitudeAnalytics
