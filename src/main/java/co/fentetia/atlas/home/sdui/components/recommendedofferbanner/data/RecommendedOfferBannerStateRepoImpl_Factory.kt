/*
 * Builds the in-memory banner state repo for injection: get() pulls session storage from the held
 * Provider and passes it to the repo constructor, while the static create() only wraps a Provider
 * in a new factory.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner.data

import co.fentetia.usersession.SessionInfoStorage
import dagger.internal.Factory
import dagger.internal.Provider

class RecommendedOfferBannerStateRepoImpl_Factory(
  private val sessionInfoStorage: Provider<SessionInfoStorage>
) : Factory<RecommendedOfferBannerStateRepoImpl> {
  /**
   * Each call yields a new repo whose dismissal value starts as null.
   */
  override fun get(): RecommendedOfferBannerStateRepoImpl = RecommendedOfferBannerStateRepoImpl(
      sessionInfoStorage = sessionInfoStorage.get()
      )

  public companion object {
    @JvmStatic
    public fun create(sessionInfoStorage: Provider<SessionInfoStorage>):
        RecommendedOfferBannerStateRepoImpl_Factory =
        RecommendedOfferBannerStateRepoImpl_Factory(
          sessionInfoStorage = sessionInfoStorage
          )
  }
}
