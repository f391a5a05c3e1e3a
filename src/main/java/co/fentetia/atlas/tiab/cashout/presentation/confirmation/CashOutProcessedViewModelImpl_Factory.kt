/*
 * Builds CashOutProcessedViewModelImpl for Dagger. `get` pulls the analytics and in-app review
 * dependencies from their factories, pairs them with a freshly created mapper, and hands
 * everything to `newInstance`.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation

import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl_Factory
import co.fentetia.inappreview.api.domain.IsInAppReviewEnabledUseCase
import co.fentetia.inappreview.impl.domain.IsInAppReviewEnabledUseCaseImpl_Factory
import dagger.internal.Factory

internal class CashOutProcessedViewModelImpl_Factory(
  private val analyticsFactory: CashOutAmplitudeAnalyticsImpl_Factory,
  private val inAppReviewEnabledUseCaseFactory: IsInAppReviewEnabledUseCaseImpl_Factory,
) : Factory<CashOutProcessedViewModelImpl> {
  /**
   * Each call creates a new view model and a new mapper. Whether analytics or use-case instances
   * are shared depends on what those factories return.
   */
  override fun get(): CashOutProcessedViewModelImpl =
    newInstance(
      uiMapper = CashOutProcessedUiMapperImpl(),
      analytics = analyticsFactory.get(),
      inAppReviewEnabledUseCase = inAppReviewEnabledUseCaseFactory.get(),
    )

  companion object {
    fun newInstance(
      uiMapper: CashOutProcessedUiMapper,
      analytics: CashOutAmplitudeAnalytics,
      inAppReviewEnabledUseCase: IsInAppReviewEnabledUseCase,
    ): CashOutProcessedViewModelImpl =
      CashOutProcessedViewModelImpl(uiMapper, analytics, inAppReviewEnabledUseCase)
  }
}
