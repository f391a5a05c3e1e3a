/*
 * Supplies GetHomeAnalyticsDataUseCaseImpl to the dependency graph. get reads the repository from
 * its provider on every call and hands it to newInstance, which calls the constructor, so each
 * call yields a new object.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.repository.HomeAnalyticsDataRepo
import dagger.internal.Factory
import javax.inject.Provider

class GetHomeAnalyticsDataUseCaseImpl_Factory(
  private val homeAnalyticsDataRepoProvider: Provider<HomeAnalyticsDataRepo>,
) : Factory<GetHomeAnalyticsDataUseCaseImpl> {

  override fun get(): GetHomeAnalyticsDataUseCaseImpl =
    newInstance(homeAnalyticsDataRepoProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(
      homeAnalyticsDataRepo: HomeAnalyticsDataRepo,
    ): GetHomeAnalyticsDataUseCaseImpl = GetHomeAnalyticsDataUseCaseImpl(homeAnalyticsDataRepo)
  }
}
