/*
 * Creates PlayIntegrityRetryTokenRequestWorker instances for a child worker factory by resolving
 * each dependency from the held factory's providers at creation time.
 */
package co.fentetia.playintegrity.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.fentetia.common.mvvm.worker.ChildWorkerFactory
import ts.e_2

/**
 * The PlayIntegrityRetryTokenRequestWorker_AssistedFactory_Impl class is responsible for creating instances of ListenableWorker
 * using assisted factory pattern with PlayIntegrityRetryTokenRequestWorker_Factory provided to its constructor.
 */
class PlayIntegrityRetryTokenRequestWorker_AssistedFactory_Impl(
    private val factory: PlayIntegrityRetryTokenRequestWorker_Factory,
) : ChildWorkerFactory {
    /**
     * Calls get on each provider for every worker, so each new worker receives whatever those
     * providers return at that moment.
     */
    override fun create(
        appContext: Context,
        params: WorkerParameters,
    ): ListenableWorker = PlayIntegrityRetryTokenRequestWorker_Factory.newInstance(
        appContext,
        params,
        factory.repoProvider.get(),
        factory.storageProvider.get(),
        factory.analyticsFactory.get()
    )

    companion object {
        // Creates a fresh instance around the given factory on each call.
        fun asProvider(factory: PlayIntegrityRetryTokenRequestWorker_Factory) =
            e_2.a(PlayIntegrityRetryTokenRequestWorker_AssistedFactory_Impl(factory))
    }
}
