/*
 * Builds PlayIntegrityRetryTokenRequestWorker instances from injected dependencies. create adapts
 * the repo and storage implementation factories into Provider objects, and newInstance passes
 * already-resolved dependencies straight to the worker constructor.
 */
package co.fentetia.playintegrity.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl_Factory
import co.fentetia.playintegrity.data.PlayIntegrityRepoImpl_Factory
import co.fentetia.playintegrity.data.analytics.PlayIntegrityAnalyticsImpl_Factory
import co.fentetia.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.playintegrity.domain.storage.PlayIntegrityStorage
import javax.inject.Provider

class PlayIntegrityRetryTokenRequestWorker_Factory(
  val repoProvider: Provider<PlayIntegrityRepo>,
  val storageProvider: Provider<PlayIntegrityStorage>,
  val analyticsFactory: PlayIntegrityAnalyticsImpl_Factory,
) {

  companion object {
    /**
     * Each Provider lambda calls the wrapped factory's get() only when that provider is read, so
     * resolution is deferred; the analytics factory is stored as it is, without a Provider
     * wrapper.
     */
    fun create(
      playIntegrityRepo: PlayIntegrityRepoImpl_Factory,
      playIntegrityStorage: PlayIntegrityStorageImpl_Factory,
      analyticsFactory: PlayIntegrityAnalyticsImpl_Factory
    ): PlayIntegrityRetryTokenRequestWorker_Factory {
      return PlayIntegrityRetryTokenRequestWorker_Factory(
          Provider<PlayIntegrityRepo> { playIntegrityRepo.get() },
          Provider<PlayIntegrityStorage> { playIntegrityStorage.get() },
          analyticsFactory)
    }

    fun newInstance(
      context: Context,
      workerParameters: WorkerParameters,
      repo: PlayIntegrityRepo,
      storage: PlayIntegrityStorage,
      analytics: PlayIntegrityAnalytics
    ): PlayIntegrityRetryTokenRequestWorker {
      // Argument order must match the worker constructor: context, parameters, repo, storage, then
      // analytics.
      return PlayIntegrityRetryTokenRequestWorker(
          context, workerParameters, repo, storage, analytics)
    }
  }
}
