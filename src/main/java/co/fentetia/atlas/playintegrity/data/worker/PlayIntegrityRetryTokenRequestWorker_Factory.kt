/*
 * Holds the three providers that the assisted factory reads when it builds the worker. create
 * takes the concrete implementation factories; the repo and storage ones are kept under the wider
 * i_2<*> type, and the analytics one under its own type.
 */
package co.fentetia.atlas.playintegrity.data.worker

import co.fentetia.atlas.playintegrity.data.PlayIntegrityRepoImpl_Factory
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl_Factory
import co.fentetia.atlas.playintegrity.data.analytics.PlayIntegrityAnalyticsImpl_Factory
import ns.i_2

internal class PlayIntegrityRetryTokenRequestWorker_Factory internal constructor(
  val playIntegrityRepoProvider: i_2<*>,
  val playIntegrityStorageProvider: i_2<*>,
  val playIntegrityAnalyticsProvider: PlayIntegrityAnalyticsImpl_Factory
) {
  companion object {
    /**
     * Nothing is drawn from the providers here; values are taken only later, on each createWorker
     * call.
     */
    fun create(playIntegrityRepo: PlayIntegrityRepoImpl_Factory,
        playIntegrityStorage: PlayIntegrityStorageImpl_Factory,
        playIntegrityAnalytics: PlayIntegrityAnalyticsImpl_Factory):
        PlayIntegrityRetryTokenRequestWorker_Factory = PlayIntegrityRetryTokenRequestWorker_Factory(playIntegrityRepo,playIntegrityStorage,playIntegrityAnalytics)
  }
}
