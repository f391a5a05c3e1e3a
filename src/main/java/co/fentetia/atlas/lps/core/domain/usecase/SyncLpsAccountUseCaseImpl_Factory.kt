/*
 * Builds SyncLpsAccountUseCaseImpl. Five dependencies come from the i_2 arguments held by the
 * factory, and their get() is called on every get() of the factory. The analytics and error mapper
 * are not injected: each new instance receives a freshly constructed SyncLpsAccountAnalyticsImpl
 * and MapSyncLpsErrorTypeUseCaseImpl. create only stores the arguments.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.domain.analytics.SyncLpsAccountAnalytics
import co.fentetia.atlas.lps.core.domain.analytics.SyncLpsAccountAnalyticsImpl
import ns.d_2
import ns.i_2

internal class SyncLpsAccountUseCaseImpl_Factory (
    private val lpsStorageProvider: i_2<LpsStorage>,
  private val lpsGetAccountUseCaseProvider: i_2<LpsGetAccountUseCase>,
  private val lpsCreateAccountUseCaseProvider: i_2<LpsCreateAccountUseCase>,
  private val syncLpsProductUseCaseProvider: i_2<SyncLpsProductUseCase>,
  private val markDueBannerDismissedUseCaseProvider: i_2<MarkDueBannerDismissedUseCase>
) : d_2<SyncLpsAccountUseCaseImpl> {
  /**
   * The argument order must match the constructor, with the two directly built objects placed in
   * the second and fifth positions.
   */
  override fun `get`(): SyncLpsAccountUseCaseImpl = newInstance(lpsStorageProvider.get(),
      SyncLpsAccountAnalyticsImpl(), lpsGetAccountUseCaseProvider.get(),
      lpsCreateAccountUseCaseProvider.get(), MapSyncLpsErrorTypeUseCaseImpl(),
      syncLpsProductUseCaseProvider.get(), markDueBannerDismissedUseCaseProvider.get())

  companion object {
    @JvmStatic
    fun create(
      lpsStorageProvider: i_2<LpsStorage>,
      lpsGetAccountUseCaseProvider: i_2<LpsGetAccountUseCase>,
      lpsCreateAccountUseCaseProvider: i_2<LpsCreateAccountUseCase>,
      syncLpsProductUseCaseProvider: i_2<SyncLpsProductUseCase>,
      markDueBannerDismissedUseCaseProvider: i_2<MarkDueBannerDismissedUseCase>
    ): SyncLpsAccountUseCaseImpl_Factory = SyncLpsAccountUseCaseImpl_Factory(lpsStorageProvider,
        lpsGetAccountUseCaseProvider, lpsCreateAccountUseCaseProvider, syncLpsProductUseCaseProvider,
        markDueBannerDismissedUseCaseProvider)

    // Passes its arguments straight to the constructor, so callers may supply any analytics and
    // mapper implementation.
    @JvmStatic
    fun newInstance(
      storage: LpsStorage,
      analytics: SyncLpsAccountAnalytics,
      lpsGetAccountUseCase: LpsGetAccountUseCase,
      lpsCreateAccountUseCase: LpsCreateAccountUseCase,
      mapSyncLpsErrorUseCase: MapSyncLpsErrorTypeUseCase,
      syncLpsProductUseCase: SyncLpsProductUseCase,
      markDueBannerDismissedUseCase: MarkDueBannerDismissedUseCase
    ): SyncLpsAccountUseCaseImpl = SyncLpsAccountUseCaseImpl(storage, analytics,
        lpsGetAccountUseCase, lpsCreateAccountUseCase, mapSyncLpsErrorUseCase, syncLpsProductUseCase,
        markDueBannerDismissedUseCase)
  }
}
