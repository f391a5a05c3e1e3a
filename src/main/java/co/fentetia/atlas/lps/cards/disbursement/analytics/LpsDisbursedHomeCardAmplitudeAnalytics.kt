package co.fentetia.atlas.lps.cards.disbursement.analytics

/**
 * Type the implementation is bound to in ActivityScope; it declares no members.
 */
interface LpsDisbursedHomeCardAmplitudeAnalytics {
}
