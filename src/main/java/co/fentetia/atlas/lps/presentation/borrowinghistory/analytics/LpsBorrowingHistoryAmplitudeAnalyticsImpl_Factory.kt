/*
 * Supplies LpsBorrowingHistoryAmplitudeAnalytics through ns.Factory by constructing the
 * implementation directly, with no dependencies.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.analytics

import ns.Factory

public class LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory :
    Factory<LpsBorrowingHistoryAmplitudeAnalytics> {
  /**
   * Each get call builds a new instance.
   */
  override fun `get`(): LpsBorrowingHistoryAmplitudeAnalytics = LpsBorrowingHistoryAmplitudeAnalyticsImpl()

  public companion object {
    // JvmField exposes INSTANCE as a static field, and because the factory holds no state, one
    // shared instance serves every caller.
    @JvmField
    public val INSTANCE: LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory =
        LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory()
  }
}
