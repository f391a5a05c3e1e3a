/*
 * Marker type that is bound to the drawn card analytics implementation.
 */
package co.fentetia.atlas.lps.cards.drawn

public interface LpsDrawnCardAmplitudeAnalytics
