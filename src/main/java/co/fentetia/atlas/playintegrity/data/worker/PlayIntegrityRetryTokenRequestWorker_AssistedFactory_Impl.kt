/*
 * Builds the retry worker each time createWorker is called. It takes one value from each of the
 * three providers held by PlayIntegrityRetryTokenRequestWorker_Factory, casts each to its domain
 * interface and passes them to the worker with the context and parameters.
 */
package co.fentetia.atlas.playintegrity.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.atlas.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.common.mvvm.worker.ChildWorkerFactory
import ns.e_2

/**
 * [ChildWorkerFactory] that builds [PlayIntegrityRetryTokenRequestWorker] from the providers held by
 * [PlayIntegrityRetryTokenRequestWorker_Factory].
 */
internal class PlayIntegrityRetryTokenRequestWorker_AssistedFactory_Impl(
  private val factory: PlayIntegrityRetryTokenRequestWorker_Factory
) : ChildWorkerFactory {
  /**
   * Each cast throws ClassCastException if its provider yields an object of another type. The
   * worker passes appContext on to its superclass as that context's application context.
   */
  override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
    val playIntegrityRepo = factory.playIntegrityRepoProvider.get() as PlayIntegrityRepo
    val playIntegrityStorage = factory.playIntegrityStorageProvider.get() as PlayIntegrityStorage
    val playIntegrityAnalytics = factory.playIntegrityAnalyticsProvider.get() as PlayIntegrityAnalytics
    return PlayIntegrityRetryTokenRequestWorker(
      appContext,
      params,
      playIntegrityRepo,
      playIntegrityStorage,
      playIntegrityAnalytics
    )
  }

  companion object {
    /**
     * Wraps a new instance, bound to the given factory, through e_2.a.
     */
    fun create(factory: PlayIntegrityRetryTokenRequestWorker_Factory):
        e_2<ChildWorkerFactory> = e_2.a(PlayIntegrityRetryTokenRequestWorker_AssistedFactory_Impl(factory))
  }
}
