/*
 * Builds a RecommendationIntroViewModelImpl each time get() is called. Six of its constructor
 * arguments come from the injected factories, and three (route determination, fewest-installments
 * search and confirmation mapping) are created directly with no-argument constructors. Five
 * factories are kept only as i_2 fields typed to the interface they supply, while the analytics
 * factory is stored as passed. Every get() call asks each provider again, so whether two view
 * models share a dependency is decided by those providers, not by this class.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import co.fentetia.payment.plans.impl.create.analytics.RecommendationIntroAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.ComputeCountdownUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.ComputeCountdownUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.CreateAndConfirmPaymentPlanUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.CreateAndConfirmPaymentPlanUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.DeterminePaymentPlanCreationRouteUseCaseImpl
import co.fentetia.payment.plans.impl.create.domain.usecases.FindFewestInstallmentsOptionUseCaseImpl
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanOptionsUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.GetPaymentPlanOptionsUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.RecommendationIntroCalendarHandler
import co.fentetia.payment.plans.impl.create.presentation.RecommendationIntroCalendarHandlerImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.RecommendationIntroConfirmationUiModelMapperImpl
import co.fentetia.payment.plans.impl.create.presentation.mappers.RecommendationIntroUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.RecommendationIntroUiStateMapperImpl_Factory

import dagger.internal.Factory

import ns.i_2

class RecommendationIntroViewModelImpl_Factory(
    getPaymentPlanOptionsFactory: GetPaymentPlanOptionsUseCaseImpl_Factory,
    computeCountdownFactory: ComputeCountdownUseCaseImpl_Factory,
    uiStateMapperFactory: RecommendationIntroUiStateMapperImpl_Factory,
    createAndConfirmFactory: CreateAndConfirmPaymentPlanUseCaseImpl_Factory,
    calendarHandlerFactory: RecommendationIntroCalendarHandlerImpl_Factory,
    private val analyticsProvider: RecommendationIntroAnalyticsImpl_Factory
) : Factory<RecommendationIntroViewModelImpl> {
  /**
   * Each assignment compiles only because the factory is an i_2 of a subtype of the interface, and
   * from here on get() sees only the interface type.
   */
  private val getPaymentPlanOptionsProvider: i_2<out GetPaymentPlanOptionsUseCase> =
      getPaymentPlanOptionsFactory
  private val computeCountdownProvider: i_2<out ComputeCountdownUseCase> = computeCountdownFactory
  private val uiStateMapperProvider: i_2<out RecommendationIntroUiStateMapper> = uiStateMapperFactory
  private val createAndConfirmProvider: i_2<out CreateAndConfirmPaymentPlanUseCase> =
      createAndConfirmFactory
  private val calendarHandlerProvider: i_2<out RecommendationIntroCalendarHandler> =
      calendarHandlerFactory

  /**
   * Arguments follow the view model's constructor order. Each call creates new instances of the
   * three directly constructed classes, so every view model gets its own copies of them.
   */
  override fun `get`(): RecommendationIntroViewModelImpl =
      RecommendationIntroViewModelImpl(getPaymentPlanOptionsProvider.`get`(), DeterminePaymentPlanCreationRouteUseCaseImpl(),
          computeCountdownProvider.`get`(), FindFewestInstallmentsOptionUseCaseImpl(),
          uiStateMapperProvider.`get`(), RecommendationIntroConfirmationUiModelMapperImpl(),
          createAndConfirmProvider.`get`(), calendarHandlerProvider.`get`(), analyticsProvider.`get`())

  public companion object
}
