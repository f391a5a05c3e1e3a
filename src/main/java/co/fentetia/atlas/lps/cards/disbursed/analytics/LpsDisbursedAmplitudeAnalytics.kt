/*
 * Empty marker type that LpsDisbursedAmplitudeAnalyticsImpl implements and binds to.
 */
package co.fentetia.atlas.lps.cards.disbursed.analytics

interface LpsDisbursedAmplitudeAnalytics
