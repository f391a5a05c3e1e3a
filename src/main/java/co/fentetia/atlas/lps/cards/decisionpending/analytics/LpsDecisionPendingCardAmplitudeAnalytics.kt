package co.fentetia.atlas.lps.cards.decisionpending.analytics

/**
 * Type under which the card's analytics are bound; it declares no members.
 */
interface LpsDecisionPendingCardAmplitudeAnalytics {}
