package co.fentetia.common.mvvm.worker

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.u_2

/**
 * Contract for all classes which are able to create
 * `Worker` instances directly.
 */
interface ChildWorkerFactory {
    /**
     * Creates the `Worker` instance directly
     * @param appContext the application related Context
     * @param workerParameters parameters specific to [u_2]
     * @return the created [u_2] instance, cannot be null
     */
    fun createWorker(appContext: Context, workerParameters: WorkerParameters): u_2
}
