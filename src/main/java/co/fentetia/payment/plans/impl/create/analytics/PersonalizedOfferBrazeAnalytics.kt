package co.fentetia.payment.plans.impl.create.analytics

/**
 * This type has no members; all of its behaviour comes from BrazeAnalytics.
 */
internal interface PersonalizedOfferBrazeAnalytics
