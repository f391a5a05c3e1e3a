/*
 * Marker interface with no members; the Amplitude-backed class is bound to it.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements.analytics

interface LpsBorrowingAgreementsAmplitudeAnalytics
