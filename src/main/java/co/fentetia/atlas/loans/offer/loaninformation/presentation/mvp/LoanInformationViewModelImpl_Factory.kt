/*
 * Builds LoanInformationViewModelImpl from injected factories for the accept use case, the home
 * navigator, the Braze tracker and the promotions use case. The remaining two dependencies are
 * obtained without injection. Each get call asks every factory again and returns a new view model.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.loans.core.loans.analytics.LoanInformationAmplitudeAnalyticsImpl
import co.fentetia.atlas.loans.core.referrals.domain.PromotionsUseCaseImpl_Factory
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCase
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl_Factory
import co.fentetia.atlas.loans.offer.loaninformation.presentation.analytics.PayOnTimeAnalyticsImpl_Factory
import co.fentetia.navigation.presentation.HomeNavigator
import providers.Factory
import providers.Provider

/**
 * Only four factories are injected; the amplitude analytics is constructed directly and the pay-on-time
 * analytics comes from its factory's instance.
 */
class LoanInformationViewModelImpl_Factory(
  acceptLoanUseCaseFactory: AcceptLoanUseCaseImpl_Factory,
  homeNavigatorFactory: HomeNavigatorImpl_Factory,
  brazeUserTrackerFactory: AppInitializerModule_ProvideBrazeUserTrackerFactory,
  promotionsUseCaseFactory: PromotionsUseCaseImpl_Factory,
) : Factory<LoanInformationViewModelImpl> {
  /**
   * Stored by their Provider supertype, since only get is needed from them.
   */
  val acceptLoanUseCaseFactory: Provider<out AcceptLoanUseCase> =
      acceptLoanUseCaseFactory

  val homeNavigatorFactory: Provider<out HomeNavigator> = homeNavigatorFactory

  val brazeUserTrackerFactory: Provider<out BrazeUserTracker> = brazeUserTrackerFactory

  /**
   * Kept as the concrete factory type, unlike the other three.
   */
  val promotionsUseCaseFactory: PromotionsUseCaseImpl_Factory = promotionsUseCaseFactory

  /**
   * Arguments must follow the view model constructor order: use case, navigator, amplitude
   * analytics, Braze tracker, pay-on-time analytics, promotions.
   */
  override fun `get`(): LoanInformationViewModelImpl =
      LoanInformationViewModelImpl(
          acceptLoanUseCaseFactory.`get`(),
          homeNavigatorFactory.`get`(),
          LoanInformationAmplitudeAnalyticsImpl(),
          brazeUserTrackerFactory.`get`(),
          PayOnTimeAnalyticsImpl_Factory.instance.`get`(),
          promotionsUseCaseFactory.`get`()
      )

  companion object
}
