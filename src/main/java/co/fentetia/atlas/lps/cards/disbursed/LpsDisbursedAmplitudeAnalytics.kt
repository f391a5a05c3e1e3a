/*
 * Marker type with no members, bound to the activity-scoped disbursed-card analytics class.
 */
package co.fentetia.atlas.lps.cards.disbursed

interface LpsDisbursedAmplitudeAnalytics
