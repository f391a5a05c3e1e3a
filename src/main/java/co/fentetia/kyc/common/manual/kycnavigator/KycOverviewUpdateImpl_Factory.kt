/*
 * Dagger factory for KycOverviewUpdateImpl: create stores providers for the ID docs order registry
 * and the overview analytics. Each get asks both providers for their current values and builds a
 * new instance through newInstance, which callers can also use for direct construction. No
 * instance is cached here.
 */
package co.fentetia.kyc.common.manual.kycnavigator

import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsOrderRegistry
import co.fentetia.atlas.talakyc.presentation.overview.analytics.KycOverviewAnalytics
import dagger.internal.Factory
import dagger.internal.Provider

@Suppress("UNCHECKED_CAST")
public class KycOverviewUpdateImpl_Factory private constructor(
  private val idDocsOrderRegistry: Provider<IdDocsOrderRegistry>,
  private val kycOverviewAnalytics: Provider<KycOverviewAnalytics>,
) : Factory<KycOverviewUpdateImpl> {
  public override fun `get`(): KycOverviewUpdateImpl = newInstance(idDocsOrderRegistry.get(),
      kycOverviewAnalytics.get())

  public companion object {
    @JvmStatic
    public fun create(
      idDocsOrderRegistry: Provider<IdDocsOrderRegistry>,
      kycOverviewAnalytics: Provider<KycOverviewAnalytics>,
    ): KycOverviewUpdateImpl_Factory = KycOverviewUpdateImpl_Factory(idDocsOrderRegistry,
        kycOverviewAnalytics)

    @JvmStatic
    public fun newInstance(idDocsOrderRegistry: IdDocsOrderRegistry,
        kycOverviewAnalytics: KycOverviewAnalytics): KycOverviewUpdateImpl =
        KycOverviewUpdateImpl(idDocsOrderRegistry, kycOverviewAnalytics)
  }
}
