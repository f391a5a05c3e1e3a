/*
 * Dagger factory that builds a new LpsBorrowingHistoryAmplitudeAnalyticsImpl on each get call; the
 * class needs no dependencies.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory

import dagger.internal.Factory

class LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory :
    Factory<LpsBorrowingHistoryAmplitudeAnalyticsImpl> {
  override fun get(): LpsBorrowingHistoryAmplitudeAnalyticsImpl =
      LpsBorrowingHistoryAmplitudeAnalyticsImpl()

  public companion object {
    // Static field, so Java callers share one factory object.
    @JvmField
    val INSTANCE: LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory =
        LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory()
  }
}
