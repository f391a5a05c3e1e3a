/*
 * Creates LpsCardAnalyticsImpl instances preloaded with the home card event names.
 */
package co.fentetia.atlas.lps.cards.analytics

import ns.d_2

class LpsCardAnalyticsImpl_Factory : d_2<LpsCardAnalyticsImpl> {
  override fun get(): LpsCardAnalyticsImpl {
    // Each get() builds a new instance. Its block registers eleven event names, each with a null
    // second argument.
    val result =
      LpsCardAnalyticsImpl {
        addEvent("Home Card", null)
        addEvent("Home Card: Approval Pending", null)
        addEvent("Home Card: KYC Needed", null)
        addEvent("Received KYC Photos", null)
        addEvent("Loan Offer: Qualified", null)
        addEvent("Home Card: Disbursement State", null)
        addEvent("Home Card: Doc Signing In Progress", null)
        addEvent("Home Card: Doc Signing Failed", null)
        addEvent("Home Card: Rescoring State", null)
        addEvent("Home Card: FutureReapply", null)
        addEvent("Home Card: RescoreRejection", null)
      }
    return result
  }

  companion object {
    /**
     * One shared factory object, but each get() on it still returns a separate analytics instance.
     */
    @JvmField
    val INSTANCE: LpsCardAnalyticsImpl_Factory = LpsCardAnalyticsImpl_Factory()
  }
}
