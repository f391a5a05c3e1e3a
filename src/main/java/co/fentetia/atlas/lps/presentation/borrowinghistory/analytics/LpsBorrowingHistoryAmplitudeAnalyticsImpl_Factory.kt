package co.fentetia.atlas.lps.presentation.borrowinghistory.analytics

import ns.Factory

public class LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory :
    Factory<Any> {
  /**
   * Each get call builds a new instance, typed only as Any.
   */
  override fun `get`(): Any = LpsBorrowingHistoryAmplitudeAnalyticsImpl()

  public companion object {
    // One shared factory serves all callers.
    @JvmField
    public val INSTANCE: LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory =
        LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory()
  }
}
