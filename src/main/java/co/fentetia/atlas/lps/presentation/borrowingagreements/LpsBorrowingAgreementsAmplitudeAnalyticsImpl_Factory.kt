/*
 * Dagger factory that constructs a fresh LpsBorrowingAgreementsAmplitudeAnalyticsImpl on every get
 * call, since that class has no constructor dependencies.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

import dagger.internal.Factory

class LpsBorrowingAgreementsAmplitudeAnalyticsImpl_Factory :
    Factory<LpsBorrowingAgreementsAmplitudeAnalyticsImpl> {
  override fun get(): LpsBorrowingAgreementsAmplitudeAnalyticsImpl =
      LpsBorrowingAgreementsAmplitudeAnalyticsImpl()

  public companion object {
    // Static field, so Java callers can reuse one shared factory object.
    @JvmField
    val INSTANCE: LpsBorrowingAgreementsAmplitudeAnalyticsImpl_Factory =
        LpsBorrowingAgreementsAmplitudeAnalyticsImpl_Factory()
  }
}
