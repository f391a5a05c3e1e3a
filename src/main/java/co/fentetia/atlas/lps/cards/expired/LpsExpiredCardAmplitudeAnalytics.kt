/*
 * Interface with no members, used as the binding type for expired-card analytics.
 */
package co.fentetia.atlas.lps.cards.expired

public interface LpsExpiredCardAmplitudeAnalytics
