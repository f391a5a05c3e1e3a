/*
 * Holds the dependency providers for PlayIntegrityRetrySendResultsWorker and builds the worker
 * from them. create wires the concrete implementation factories in as those providers, while
 * newWorker takes dependencies that are already resolved. The assisted factory calls get on each
 * provider and passes the results to newWorker, so construction goes create, then get on every
 * provider, then newWorker.
 */
package co.fentetia.playintegrity.data.worker

import android.content.Context
import androidx.work.WorkerParameters
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl_Factory
import co.fentetia.playintegrity.data.PlayIntegrityRepoImpl_Factory
import co.fentetia.playintegrity.data.PlayIntegrityStarter_Factory
import co.fentetia.playintegrity.data.analytics.PlayIntegrityAnalyticsImpl_Factory
import co.fentetia.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.playintegrity.domain.PlayIntegrityRetryStarter
import co.fentetia.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.playintegrity.domain.storage.PlayIntegrityStorage
import ts.i_2

/**
 * This class provides the factory for creating objects of the
 * `PlayIntegrityRetrySendResultsWorker` class.
 */
class PlayIntegrityRetrySendResultsWorker_Factory(
    val playIntegrityRepoProvider: i_2<out PlayIntegrityRepo>,
    val storageProvider: i_2<out PlayIntegrityStorage>,
    val retryStarterProvider: PlayIntegrityStarter_Factory,
    val analyticsProvider: i_2<out PlayIntegrityAnalytics>,
) {
    companion object {
        /**
         * Each argument is stored as the matching provider, so the argument order must follow the
         * constructor: repo, storage, retry starter, analytics.
         */
        fun create(
            playIntegrityRepo: PlayIntegrityRepoImpl_Factory,
            playIntegrityStorage: PlayIntegrityStorageImpl_Factory,
            playIntegrityRetryStarter: PlayIntegrityStarter_Factory,
            playIntegrityAnalytics: PlayIntegrityAnalyticsImpl_Factory,
        ): PlayIntegrityRetrySendResultsWorker_Factory = PlayIntegrityRetrySendResultsWorker_Factory(
            playIntegrityRepo,
            playIntegrityStorage,
            playIntegrityRetryStarter,
            playIntegrityAnalytics
        )

        /**
         * Forwards its arguments unchanged and in the same order to the worker constructor, with
         * no lookup of its own.
         */
        fun newWorker(
            context: Context,
            workerParameters: WorkerParameters,
            repo: PlayIntegrityRepo,
            storage: PlayIntegrityStorage,
            starter: PlayIntegrityRetryStarter,
            analytics: PlayIntegrityAnalytics,
        ): PlayIntegrityRetrySendResultsWorker = PlayIntegrityRetrySendResultsWorker(
            context,
            workerParameters,
            repo,
            storage,
            starter,
            analytics
        )
    }
}
