package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.loans.card.analytics.LoanHomeAnalyticsDataMapper
import co.fentetia.atlas.loans.card.analytics.LoanHomeAnalyticsDataMapperImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.domain.repository.HomeAnalyticsDataRepo

import ns.d_2
import ns.i_2

/**
 * Assembles TriggerScreenViewedAnalyticsUseCaseImpl for d_2 from two providers and a mapper
 * factory. On every get it asks each of them for a value and casts it to the matching constructor
 * parameter type. If a source returns the wrong type, the cast throws during get.
 */
class TriggerScreenViewedAnalyticsUseCaseImpl_Factory(
  private val amplitudeProvider: i_2<*>,
  private val mapperFactory: LoanHomeAnalyticsDataMapperImpl_Factory,
  private val repoProvider: i_2<*>,
) : d_2<TriggerScreenViewedAnalyticsUseCaseImpl> {
  override fun get(): TriggerScreenViewedAnalyticsUseCaseImpl =
      TriggerScreenViewedAnalyticsUseCaseImpl(
      analytics = amplitudeProvider.get() as HomeAmplitudeAnalyticsV2,
      mapper = mapperFactory.get() as LoanHomeAnalyticsDataMapper,
      repo = repoProvider.get() as HomeAnalyticsDataRepo
    )

  companion object
}
