/*
 * Marker interface with no members, bound to the Amplitude implementation.
 */
package co.fentetia.atlas.lps.cards.approved.analytics

interface LpsApprovedCardAnalytics
