/*
 * Marker type with no members; the activity scope binds its implementation class to it.
 */
package co.fentetia.atlas.lps.cards.decisionpending

interface LpsDecisionPendingCardAmplitudeAnalytics
