/*
 * Marker type that is bound to the draw-available card analytics implementation.
 */
package co.fentetia.atlas.lps.cards.drawavailable

public interface LpsDrawAvailableAmplitudeAnalytics
