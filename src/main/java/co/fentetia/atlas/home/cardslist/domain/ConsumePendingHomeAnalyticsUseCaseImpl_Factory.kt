/*
 * Builds a ConsumePendingHomeAnalyticsUseCaseImpl on each get call from an untyped provider, whose
 * value is cast to HomeAnalyticsRepo at creation time.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.analytics.HomeAnalyticsRepo
import ns.d_2
import ns.i_2

class ConsumePendingHomeAnalyticsUseCaseImpl_Factory(
  private val homeAnalyticsRepoProvider: i_2<*>,
) : d_2<ConsumePendingHomeAnalyticsUseCaseImpl> {
  override fun get(): ConsumePendingHomeAnalyticsUseCaseImpl {
    return ConsumePendingHomeAnalyticsUseCaseImpl(homeAnalyticsRepoProvider.get() as HomeAnalyticsRepo)
  }

  companion object
}
