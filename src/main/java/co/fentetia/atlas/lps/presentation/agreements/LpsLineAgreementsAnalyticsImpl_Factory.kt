/*
 * Dagger factory that builds a new LpsLineAgreementsAnalyticsImpl on each get call, because the
 * class takes no constructor arguments.
 */
package co.fentetia.atlas.lps.presentation.agreements

import dagger.internal.Factory

class LpsLineAgreementsAnalyticsImpl_Factory : Factory<LpsLineAgreementsAnalyticsImpl> {
  override fun get(): LpsLineAgreementsAnalyticsImpl = LpsLineAgreementsAnalyticsImpl()

  public companion object {
    // Exposed as a static field so Java callers share one factory object.
    @JvmField
    val INSTANCE: LpsLineAgreementsAnalyticsImpl_Factory =
        LpsLineAgreementsAnalyticsImpl_Factory()
  }
}
