/*
 * Type under which the Amplitude analytics class is bound for injection in the activity scope.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.analytics

interface LpsBorrowingHistoryDetailsAmplitudeAnalytics
