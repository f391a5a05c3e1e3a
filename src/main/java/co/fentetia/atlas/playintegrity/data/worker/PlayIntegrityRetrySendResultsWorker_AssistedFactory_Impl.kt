/*
 * Creates PlayIntegrityRetrySendResultsWorker objects on request, passing along the context and
 * parameters that WorkManager supplies together with dependencies taken from the delegate
 * factory's providers.
 */
package co.fentetia.atlas.playintegrity.data.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import co.fentetia.common.mvvm.worker.ChildWorkerFactory

import ns.InstanceFactory

class PlayIntegrityRetrySendResultsWorker_AssistedFactory_Impl(
  private val delegateFactory: PlayIntegrityRetrySendResultsWorker_Factory
) : ChildWorkerFactory {
  /**
   * Every call invokes get on all four providers and builds a new worker.
   */
  override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker =
      PlayIntegrityRetrySendResultsWorker(appContext, params, delegateFactory.repoProvider.get(),
      delegateFactory.storageProvider.get(), delegateFactory.starterProvider.get(),
      delegateFactory.analyticsProvider.get())

  companion object {
    // Wraps this factory as a ChildWorkerFactory instance for the dependency graph.
    @JvmStatic
    fun create(delegateFactory: PlayIntegrityRetrySendResultsWorker_Factory): InstanceFactory<ChildWorkerFactory> =
        InstanceFactory.create(PlayIntegrityRetrySendResultsWorker_AssistedFactory_Impl(delegateFactory))
  }
}
