/*
 * Memberless marker interface; Anvil binds LpsBorrowingAgreementsAmplitudeAnalyticsImpl to this
 * type.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

interface LpsBorrowingAgreementsAmplitudeAnalytics
