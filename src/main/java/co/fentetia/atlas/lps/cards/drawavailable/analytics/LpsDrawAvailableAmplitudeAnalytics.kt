/*
 * Empty type that the Amplitude analytics implementation is bound under.
 */
package co.fentetia.atlas.lps.cards.drawavailable.analytics

interface LpsDrawAvailableAmplitudeAnalytics {

}
