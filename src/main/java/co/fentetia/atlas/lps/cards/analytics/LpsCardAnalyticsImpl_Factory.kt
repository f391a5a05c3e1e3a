package co.fentetia.atlas.lps.cards.analytics

import ns.d_2

class LpsCardAnalyticsImpl_Factory : d_2 {
  override fun get(): Any {
    // Each call returns a new instance. INSTANCE is shared, but the factory itself holds no state.
    val result =
      LpsCardAnalyticsImpl {
        // Eleven event names are registered, each with null as the second argument. Renaming a
        // string changes the registered name.
        register("Home Card", null)
        register("Home Card: Approval Pending", null)
        register("Home Card: KYC Needed", null)
        register("Received KYC Photos", null)
        register("Loan Offer: Qualified", null)
        register("Home Card: Disbursement State", null)
        register("Home Card: Doc Signing In Progress", null)
        register("Home Card: Doc Signing Failed", null)
        register("Home Card: Rescoring State", null)
        register("Home Card: FutureReapply", null)
        register("Home Card: RescoreRejection", null)
      }
    return result
  }

  companion object {
    @JvmField
    val INSTANCE: LpsCardAnalyticsImpl_Factory = LpsCardAnalyticsImpl_Factory()
  }
}
