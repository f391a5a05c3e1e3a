/*
 * Contract for reporting a home screen view, given a blueprint and homestate strategy.
 */
package co.fentetia.atlas.lps.cards.disbursement.analytics

interface LpsDisbursedHomeCardAmplitudeAnalytics {
    fun trackHomeScreenViewed(
        blueprint: Any,
        homestateStrategy: String,
    )
}
