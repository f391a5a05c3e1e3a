/*
 * Builds the pricing test analytics with a view event and a click event.
 */
package co.fentetia.loan.ui.acceptance.analytics

import ns.d_2

public object PricingTestAnalyticsImpl_Factory : d_2<PricingTestAnalyticsImpl> {
  override fun `get`(): PricingTestAnalyticsImpl {
    return PricingTestAnalyticsImpl {
      addEvent("pricing_test_how_it_works_viewed", null)
      addEvent("pricing_test_how_it_works_clicked") {
        // Restricts the CTA type to primary, secondary or close.
        addProperty("click_cta_type", allowedValues = listOf("primary", "secondary", "close"))
      }
    }
  }
}
