/*
 * Creates DocumentUploadWorker instances for the shared ChildWorkerFactory mechanism, combining
 * WorkManager's context and parameters with injected dependencies.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.mvvm.worker.ChildWorkerFactory

class DocumentUploadWorker_AssistedFactory_Impl(
    private val factory: DocumentUploadWorker_Factory
) : ChildWorkerFactory {

    /**
     * Asks dataSourceFactory for a data source and the coroutine module for the IO dispatcher on
     * every call, passing them in constructor order.
     */
    override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
        return DocumentUploadWorker(
            appContext,
            params,
            factory.dataSourceFactory.get(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
        )
    }

    companion object
}
