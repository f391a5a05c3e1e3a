/*
 * Supplies a default method that logs the category-selection event, reaching the logging calls by
 * casting the receiver to NewCashOutOptionsAnalyticsImpl.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

interface NewCashOutOptionsAnalytics {
  fun trackCategorySelected(selectedCategory: String) {
    val analytics: AmplitudeAnalytics = this as NewCashOutOptionsAnalyticsImpl
    // the rails are always reported as "no traffic split"
    analytics.logEventProperty("no traffic split", "cash_out_category_selected", "rails")
    analytics.logEventProperty(selectedCategory, "cash_out_category_selected", "selected_channel_category")
    // selected_channel carries the literal string NULL, not a null value.
    analytics.logEventProperty("NULL", "cash_out_category_selected", "selected_channel")
    analytics.trackEvent("cash_out_category_selected")
  }
}
