/*
 * Dagger factory that creates a KycOverviewAnalyticsImpl, constructing its
 * BorrowerTypeAnalyticsMapper directly rather than taking it from a provider.
 */
package co.fentetia.atlas.talakyc.presentation.overview.analytics

import co.fentetia.atlas.talakyc.presentation.analytics.mappers.BorrowerTypeAnalyticsMapper

import dagger.internal.Factory

class KycOverviewAnalyticsImpl_Factory : Factory<KycOverviewAnalyticsImpl> {
  /**
   * Has no constructor providers; every call builds both a new mapper and a new analytics object.
   */
  override fun `get`(): KycOverviewAnalyticsImpl = newInstance(BorrowerTypeAnalyticsMapper())

  companion object {
    @JvmStatic
    fun newInstance(borrowerTypeMapper: BorrowerTypeAnalyticsMapper): KycOverviewAnalyticsImpl =
        KycOverviewAnalyticsImpl(borrowerTypeMapper)
  }
}
