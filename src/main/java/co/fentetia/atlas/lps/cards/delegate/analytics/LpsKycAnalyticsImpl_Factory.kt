/*
 * Builds LpsKycAnalyticsImpl with a Home event whose Exit property lists both the submit and
 * resubmit KYC exit values.
 */
package co.fentetia.atlas.lps.cards.delegate.analytics

import co.fentetia.atlas.constant.Amplitude
import ns.d_2

internal object LpsKycAnalyticsImpl_Factory : d_2<Any> {
  public override fun `get`(): LpsKycAnalyticsImpl = LpsKycAnalyticsImpl {
    addEvent("Home"){
            addProperty("Exit", value = listOf(Amplitude.ExitValue.SUBMIT_KYC, Amplitude.ExitValue.RESUBMIT_KYC))
        }
  }
}
