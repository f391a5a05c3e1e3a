/*
 * Creates PlayIntegrityInteractor objects for dependency injection: create stores the providers
 * and the repo implementation factory, get resolves them, and newInstance calls the constructor.
 */
package co.fentetia.playintegrity.domain

import co.fentetia.playintegrity.data.PlayIntegrityRepoImpl_Factory
import co.fentetia.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.playintegrity.domain.storage.PlayIntegrityStorage
import dagger.internal.Factory
import javax.inject.Provider

class PlayIntegrityInteractor_Factory(
  val analyticsProvider: Provider<PlayIntegrityAnalytics>,
  val storageProvider: Provider<PlayIntegrityStorage>,
  val starterProvider: Provider<PlayIntegrityRetryStarter>,
  val repoFactory: PlayIntegrityRepoImpl_Factory,
) : Factory<PlayIntegrityInteractor> {
  /**
   * Each call reads every provider again and builds a new interactor; the repo factory's result is
   * cast to PlayIntegrityRepo.
   */
  override fun get(): PlayIntegrityInteractor {
    return newInstance(analyticsProvider.get(), storageProvider.get(), starterProvider.get(),
        repoFactory.get() as PlayIntegrityRepo)
  }

  companion object {
    /**
     * The providers are kept unchanged, so nothing is resolved until get is called.
     */
    fun create(
      playIntegrityAnalytics: javax.inject.Provider<PlayIntegrityAnalytics>,
      playIntegrityStorage: javax.inject.Provider<PlayIntegrityStorage>,
      playIntegrityRetryStarter: javax.inject.Provider<PlayIntegrityRetryStarter>,
      factory: PlayIntegrityRepoImpl_Factory
    ): PlayIntegrityInteractor_Factory {
      return PlayIntegrityInteractor_Factory(playIntegrityAnalytics, playIntegrityStorage,
          playIntegrityRetryStarter, factory)
    }

    /**
     * Arguments are passed in the constructor's order: analytics, storage, starter, repo.
     */
    fun newInstance(
      analytics: PlayIntegrityAnalytics,
      storage: PlayIntegrityStorage,
      starter: PlayIntegrityRetryStarter,
      repo: PlayIntegrityRepo
    ): PlayIntegrityInteractor {
      return PlayIntegrityInteractor(analytics, storage, starter, repo)
    }
  }
}
