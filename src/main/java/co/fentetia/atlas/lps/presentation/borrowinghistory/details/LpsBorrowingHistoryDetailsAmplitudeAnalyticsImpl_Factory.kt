/*
 * Dagger factory that builds a new LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl on every get
 * call, as that class takes no constructor arguments.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details

import dagger.internal.Factory

class LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl_Factory :
    Factory<LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl> {
  override fun get(): LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl =
      LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl()

  public companion object {
    // Static field, so Java callers can reuse one shared factory object.
    @JvmField
    val INSTANCE: LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl_Factory =
        LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl_Factory()
  }
}
