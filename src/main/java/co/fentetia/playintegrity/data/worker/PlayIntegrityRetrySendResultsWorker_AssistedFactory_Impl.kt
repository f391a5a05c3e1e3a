package co.fentetia.playintegrity.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import co.fentetia.common.mvvm.worker.ChildWorkerFactory
import ts.e_2

/**
 * This class serves as a bridge to create instances of `PlayIntegrityRetrySendResultsWorker` from a provider.
 * It also includes a companion object for providing an instance of this class as a provider for an assisted factory
 * using the factory injection object.
 */
class PlayIntegrityRetrySendResultsWorker_AssistedFactory_Impl(
    private val factory: PlayIntegrityRetrySendResultsWorker_Factory,
) : ChildWorkerFactory {
    /**
     * Context and params come from WorkManager for each run, while the other dependencies are
     * fetched from the factory's providers on every call.
     */
    override fun create(
        appContext: Context,
        params: WorkerParameters,
    ): ListenableWorker = PlayIntegrityRetrySendResultsWorker_Factory.newWorker(
        appContext,
        params,
        factory.playIntegrityRepoProvider.get(),
        factory.storageProvider.get(),
        factory.retryStarterProvider.get(),
        factory.analyticsProvider.get()
    )

    companion object {
        // Wraps a new instance built around the given factory on each call; nothing is cached.
        fun asProvider(factory: PlayIntegrityRetrySendResultsWorker_Factory) =
            e_2.a(PlayIntegrityRetrySendResultsWorker_AssistedFactory_Impl(factory))
    }
}
