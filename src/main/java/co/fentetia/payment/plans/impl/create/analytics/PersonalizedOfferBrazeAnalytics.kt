package co.fentetia.payment.plans.impl.create.analytics

/**
 * Its behaviour comes from BrazeAnalytics: the offer screen logs its events by name.
 */
internal interface PersonalizedOfferBrazeAnalytics {
    fun logEvent(name: String)
}
