/*
 * Each get() returns a new analytics instance whose builder block calls addEvent for two card-view
 * event names, each with a null second argument.
 */
package co.fentetia.atlas.lps.cards.rejected.v2.analytics

import ns.d_2

public object LpsRejectedV2CardAmplitudeAnalyticsImpl_Factory : d_2<LpsRejectedV2CardAmplitudeAnalyticsImpl> {
  @Override
  public override fun `get`(): LpsRejectedV2CardAmplitudeAnalyticsImpl = LpsRejectedV2CardAmplitudeAnalyticsImpl {
        addEvent("loan_rejected_card_viewed", null)
        addEvent("loan_reapply_card_viewed", null)
      }
}
