package co.fentetia.atlas.card.delegate.analytics

/**
 * Type under which the Home interruption analytics binding is exposed in activity scope.
 */
interface HomeInterruptionAnalytics
