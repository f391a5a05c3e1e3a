/*
 * Each get() builds a new analytics object defining one event, lending_agreement_viewed, whose
 * flow property allows three values. The companion holds one shared factory.
 */
package co.fentetia.atlas.lps.presentation.agreements.analytics

import ns.d_2

public class LpsLineAgreementsAnalyticsImpl_Factory : d_2<LpsLineAgreementsAnalyticsImpl> {
  override fun `get`(): LpsLineAgreementsAnalyticsImpl = LpsLineAgreementsAnalyticsImpl {
      event("lending_agreement_viewed") {
          // These strings must match the ones the view model maps from LpsLineAgreementsCaller.
          property("flow", values = listOf("active account", "borrowing history", "withdrawal"))
      }
  }

  public companion object {
    @JvmStatic
    public val instance: LpsLineAgreementsAnalyticsImpl_Factory =
        LpsLineAgreementsAnalyticsImpl_Factory()
  }
}
