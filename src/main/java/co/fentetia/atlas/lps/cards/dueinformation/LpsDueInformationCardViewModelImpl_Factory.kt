/*
 * Creates LpsDueInformationCardViewModelImpl by asking each held factory for one dependency. The
 * dependencies are passed in constructor order: analytics, mapper, dismissal use case, then
 * config.
 */
package co.fentetia.atlas.lps.cards.dueinformation

import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory
import co.fentetia.atlas.lps.cards.dueinformation.mapper.LpsDueInformationCardUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import dagger.internal.Factory

internal class LpsDueInformationCardViewModelImpl_Factory(
  private val analyticsFactory: HomeAmplitudeAnalyticsV2Impl_Factory,
  private val mapperFactory: LpsDueInformationCardUiModelMapperImpl_Factory,
  private val useCaseFactory: MarkDueBannerDismissedUseCaseImpl_Factory,
  private val configFactory: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : Factory<LpsDueInformationCardViewModelImpl> {
  /**
   * Each call builds a new view model and asks every factory again, so this factory caches nothing
   * itself.
   */
  public override fun `get`(): LpsDueInformationCardViewModelImpl =
      LpsDueInformationCardViewModelImpl(
    analyticsFactory.get(),
    mapperFactory.get(),
    useCaseFactory.get(),
    configFactory.get(),
  )

  public companion object
}
