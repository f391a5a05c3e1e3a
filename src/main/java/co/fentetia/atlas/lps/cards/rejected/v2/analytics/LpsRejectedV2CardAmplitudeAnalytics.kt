package co.fentetia.atlas.lps.cards.rejected.v2.analytics

/**
 * Has no members; it is the type the analytics class is bound to.
 */
public interface LpsRejectedV2CardAmplitudeAnalytics
