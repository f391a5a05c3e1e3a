/*
 * Creates KycInstructionsAnalyticsImpl with no injected dependencies. Each get() call builds a new
 * BorrowerTypeAnalyticsMapper.
 */
package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.atlas.talakyc.presentation.analytics.mappers.BorrowerTypeAnalyticsMapper

import dagger.internal.Factory

public class KycInstructionsAnalyticsImpl_Factory : Factory<KycInstructionsAnalyticsImpl> {
  override fun get(): KycInstructionsAnalyticsImpl = KycInstructionsAnalyticsImpl(BorrowerTypeAnalyticsMapper())

  public companion object {
    // Returns a new factory each time. The factory holds no state.
    @JvmStatic
    public fun create(): KycInstructionsAnalyticsImpl_Factory = KycInstructionsAnalyticsImpl_Factory()
  }
}
