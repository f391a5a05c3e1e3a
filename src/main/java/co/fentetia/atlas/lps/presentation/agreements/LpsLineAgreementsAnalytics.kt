/*
 * Memberless marker interface; LpsLineAgreementsAnalyticsImpl implements it alongside
 * AmplitudeAnalytics.
 */
package co.fentetia.atlas.lps.presentation.agreements

interface LpsLineAgreementsAnalytics
