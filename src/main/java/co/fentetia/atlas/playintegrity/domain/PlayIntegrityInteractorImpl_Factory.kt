/*
 * Dagger factory that builds PlayIntegrityInteractorImpl from four providers, one for each
 * constructor dependency.
 */
package co.fentetia.atlas.playintegrity.domain

import co.fentetia.atlas.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import dagger.internal.Factory
import dagger.internal.Provider

class PlayIntegrityInteractorImpl_Factory(
  private val analyticsProvider: Provider<PlayIntegrityAnalytics>,
  private val storageProvider: Provider<PlayIntegrityStorage>,
  private val retryStarterProvider: Provider<PlayIntegrityRetryStarter>,
  private val repoProvider: Provider<PlayIntegrityRepo>,
) : Factory<PlayIntegrityInteractorImpl> {

  /**
   * Each call reads every provider and constructs a new instance, passing the values in the
   * constructor's order.
   */
  override fun get(): PlayIntegrityInteractorImpl {
    return PlayIntegrityInteractorImpl(
      analyticsProvider.get(),
      storageProvider.get(),
      retryStarterProvider.get(),
      repoProvider.get(),
    )
  }

  companion object {

    /**
     * Static entry point that only stores the four providers without calling them. Dependencies
     * are resolved later, when get() runs.
     */
    @JvmStatic
    fun create(
      playIntegrityAnalytics: Provider<PlayIntegrityAnalytics>,
      playIntegrityStorage: Provider<PlayIntegrityStorage>,
      playIntegrityRetryStarter: Provider<PlayIntegrityRetryStarter>,
      repository: Provider<PlayIntegrityRepo>,
    ): PlayIntegrityInteractorImpl_Factory {
      return PlayIntegrityInteractorImpl_Factory(
        playIntegrityAnalytics,
        playIntegrityStorage,
        playIntegrityRetryStarter,
        repository,
      )
    }
  }
}
