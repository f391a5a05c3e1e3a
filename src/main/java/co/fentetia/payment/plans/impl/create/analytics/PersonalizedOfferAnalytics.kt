/*
 * Contract for the personalized offer screen; logError accepts null, so implementations must
 * handle it.
 */
package co.fentetia.payment.plans.impl.create.analytics

/**
 * The offer variant screen's events.
 */
interface PersonalizedOfferAnalytics {
  companion object

  fun logError(e: Throwable?)
  fun logOptionSelected(optionId: String)
  fun logBackPressed()
  fun logCloseClicked()
  fun logDeclineClicked()
}
