package co.fentetia.common.mvvm.worker

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker

/**
 * Contract for all classes which are able to create
 * `Worker` instances directly.
 */
interface ChildWorkerFactory {
    /**
     * Creates the `Worker` instance directly
     * @param appContext the application related Context
     * @param workerParameters parameters specific to [ListenableWorker]
     * @return the created [ListenableWorker] instance, cannot be null
     */
    fun createWorker(appContext: Context, workerParameters: WorkerParameters): ListenableWorker
}
