/*
 * Lets WorkManager build workers through injected ChildWorkerFactory instances keyed by worker
 * class. The class name is resolved by reflection and looked up in the map, and the matching
 * factory creates the worker.
 */
package co.fentetia.common.core.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import co.fentetia.common.mvvm.worker.ChildWorkerFactory
import javax.inject.Inject

class TalaWorkerFactory @Inject constructor(
  private val workers:
  Map<Class<out ListenableWorker>, @JvmSuppressWildcards ChildWorkerFactory>
) : WorkerFactory() {
  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? {
    // A missing class, or one that does not extend ListenableWorker, becomes null here instead of
    // throwing.
    val workerClass = runCatching {
      Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
    }.getOrNull()
    val factory = workers[workerClass]
    if (workerClass != null && factory != null) {
      return factory.createWorker(appContext, workerParameters)
    }
    // Returning null lets WorkManager fall back to its default worker creation.
    return null
  }
}
