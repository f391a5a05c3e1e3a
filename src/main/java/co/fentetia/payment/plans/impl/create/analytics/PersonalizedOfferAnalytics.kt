package co.fentetia.payment.plans.impl.create.analytics

/**
 * It declares no methods, so callers need the concrete class to reach its logging functions.
 */
interface PersonalizedOfferAnalytics {
  companion object
}
