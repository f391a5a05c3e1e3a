/*
 * Supplies the analytics class to Dagger and builds its event definition here instead of taking it
 * as a dependency.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.analytics

import dagger.internal.Factory

class LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl_Factory : Factory<LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl> {
  companion object {
    /**
     * One shared factory object, though get() still creates a new analytics instance on every
     * call.
     */
    val instance = LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl_Factory()
  }

  override fun get(): LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl {
    // Declares one event, loan_transaction_details_viewed, with two property names.
    return LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl {
      event("loan_transaction_details_viewed") {
        property("loan_application_id")
        property("product_type")
      }
    }
  }
}
