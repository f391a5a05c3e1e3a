/*
 * Builds SyncLpsProductUseCaseImpl for dependency injection. Repo and storage come from providers
 * on each get call, while the analytics and the error mapper are built directly as new
 * SyncLpsAccountAnalyticsImpl and MapSyncLpsErrorTypeUseCaseImpl objects every time.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.analytics.SyncLpsAccountAnalyticsImpl
import dagger.internal.Factory

class SyncLpsProductUseCaseImpl_Factory(
        private val repoProvider: dagger.internal.Provider<co.fentetia.atlas.lps.core.data.LpsRepo>,
        private val storageProvider: dagger.internal.Provider<co.fentetia.atlas.lps.core.data.local.LpsStorage>
) : Factory<co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl> {
  override fun get(): co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl =
      newInstance(repoProvider.get(), storageProvider.get(), SyncLpsAccountAnalyticsImpl(),
          MapSyncLpsErrorTypeUseCaseImpl())

  companion object {
    // newInstance only forwards its four arguments to the constructor, so a caller can supply any
    // analytics or mapper implementation.
    @JvmStatic
    fun newInstance(
      repo: co.fentetia.atlas.lps.core.data.LpsRepo,
      storage: co.fentetia.atlas.lps.core.data.local.LpsStorage,
      analytics: co.fentetia.atlas.lps.core.domain.analytics.SyncLpsAccountAnalytics,
      mapErrorTypeUseCase: co.fentetia.atlas.lps.core.domain.usecase.MapSyncLpsErrorTypeUseCase
    ): co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl =
        co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl(repo, storage, analytics,
            mapErrorTypeUseCase)
  }
}
