/*
 * Creates SetPendingHomeAnalyticsUseCaseImpl for d_2. Each get fetches the repo from its provider
 * and casts it to HomeAnalyticsRepo, which throws on a mismatch.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.analytics.HomeAnalyticsRepo

import ns.d_2
import ns.i_2

class SetPendingHomeAnalyticsUseCaseImpl_Factory(
  private val repoProvider: i_2<*>,
) : d_2<SetPendingHomeAnalyticsUseCaseImpl> {
  override fun get(): SetPendingHomeAnalyticsUseCaseImpl =
      SetPendingHomeAnalyticsUseCaseImpl(repo = repoProvider.get() as HomeAnalyticsRepo)

  companion object
}
