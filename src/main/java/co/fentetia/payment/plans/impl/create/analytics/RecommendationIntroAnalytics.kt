package co.fentetia.payment.plans.impl.create.analytics

/**
 * Declares no members, so implementations share only this type.
 */
interface RecommendationIntroAnalytics {
}
