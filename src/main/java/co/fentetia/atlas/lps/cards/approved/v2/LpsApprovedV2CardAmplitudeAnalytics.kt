/*
 * Declares the marker type for the approved card's Amplitude analytics.
 */
package co.fentetia.atlas.lps.cards.approved.v2

interface LpsApprovedV2CardAmplitudeAnalytics
