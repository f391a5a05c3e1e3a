/*
 * Supplies the analytics implementation, built with a block that registers the home_screen_viewed
 * event and its eight property names; the companion holds one shared factory instance.
 */
package co.fentetia.atlas.lps.cards.disbursement.analytics

import ns.Factory

public class LpsDisbursedHomeCardAmplitudeAnalyticsImpl_Factory : Factory<LpsDisbursedHomeCardAmplitudeAnalyticsImpl> {
  /**
   * Each call constructs a new implementation; the trailing lambda is the constructor's
   * configuration block, which is handed on to AmplitudeAnalytics.
   */
  override fun `get`(): LpsDisbursedHomeCardAmplitudeAnalyticsImpl =
        LpsDisbursedHomeCardAmplitudeAnalyticsImpl {
            addEvent("home_screen_viewed") {
              addProperty("home_section")
              addProperty("product_type")
              addProperty("loan_state")
              addProperty("loan_application_id")
              addProperty("channel")
              addProperty("category")
              addProperty("cico_state")
              addProperty("draw_id")
          }}

  public companion object {
    @JvmField
    public val INSTANCE: LpsDisbursedHomeCardAmplitudeAnalyticsImpl_Factory =
        LpsDisbursedHomeCardAmplitudeAnalyticsImpl_Factory()
  }
}
