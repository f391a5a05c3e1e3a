/*
 * Holds the providers that the assisted worker factory reads when it builds a
 * PlayIntegrityRetrySendResultsWorker; this class does not build the worker itself.
 */
package co.fentetia.atlas.playintegrity.data.worker

import co.fentetia.atlas.playintegrity.data.PlayIntegrityRepoImpl_Factory
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStarter_Factory
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl_Factory
import co.fentetia.atlas.playintegrity.data.analytics.PlayIntegrityAnalyticsImpl_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.atlas.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage

import ns.Provider

/**
 * The properties are public because PlayIntegrityRetrySendResultsWorker_AssistedFactory_Impl reads
 * them directly. The starter is typed as its concrete factory, and its result is passed to the
 * worker as the retry starter.
 */
class PlayIntegrityRetrySendResultsWorker_Factory(
  val repoProvider: Provider<out PlayIntegrityRepo>,
  val storageProvider: Provider<out PlayIntegrityStorage>,
  val starterProvider: PlayIntegrityStarter_Factory,
  val analyticsProvider: Provider<out PlayIntegrityAnalytics>
) {
  companion object {
    /**
     * Takes the concrete implementation factories and stores each one as the matching provider.
     */
    @JvmStatic
    internal fun create(
      playIntegrityRepo: PlayIntegrityRepoImpl_Factory,
      playIntegrityStorage: PlayIntegrityStorageImpl_Factory,
      playIntegrityStarter: PlayIntegrityStarter_Factory,
      playIntegrityAnalytics: PlayIntegrityAnalyticsImpl_Factory
    ): PlayIntegrityRetrySendResultsWorker_Factory =
        PlayIntegrityRetrySendResultsWorker_Factory(playIntegrityRepo, playIntegrityStorage,
        playIntegrityStarter, playIntegrityAnalytics)
  }
}
