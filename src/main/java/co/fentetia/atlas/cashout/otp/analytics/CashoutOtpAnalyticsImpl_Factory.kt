/*
 * Builds CashoutOtpAnalyticsImpl for injection. Every get returns a new instance registered for
 * one screen name, the same string CashoutOtpUseCaseImpl uses as its event key.
 */
package co.fentetia.atlas.cashout.otp.analytics

import dagger.internal.Factory

class CashoutOtpAnalyticsImpl_Factory internal constructor() : Factory<CashoutOtpAnalyticsImpl> {
  override fun get(): CashoutOtpAnalyticsImpl = CashoutOtpAnalyticsImpl(arrayOf("Cashout: Confirm Code"))

  public companion object {
    // The factory holds no state, so this one shared instance serves every caller.
    @JvmField
    public val INSTANCE: CashoutOtpAnalyticsImpl_Factory = CashoutOtpAnalyticsImpl_Factory()
  }
}
