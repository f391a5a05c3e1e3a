/*
 * Assembles a LendingCardV2ComponentViewModelImpl from injected factories and a provider holder.
 * It also creates two collaborators directly. The view model is built only when get is called, so
 * each call yields a new instance with freshly resolved dependencies.
 */
package co.fentetia.atlas.home.sdui.components.lendingcardv2

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.lps.cards.domain.usecase.GetBorrowNavigationEventUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.presentation.mapper.LoanApplicationDataToAccountStatusApplicationMapperImpl
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import ns.d_2
import ns.i_2

/**
 * Three of the dependencies are factories, and MainCardProgressStatusProvider comes through an i_2
 * holder; all of them are read only inside get.
 */
public class LendingCardV2ComponentViewModelImpl_Factory(
  private val getGenericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
  private val handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
  private val mainCardProgressStatusProvider: i_2<MainCardProgressStatusProvider>,
  private val getBorrowNavigationEventUseCaseFactory: GetBorrowNavigationEventUseCaseImpl_Factory,
  private val homeAmplitudeAnalyticsV2Factory: HomeAmplitudeAnalyticsV2Impl_Factory,
) : d_2<LendingCardV2ComponentViewModelImpl> {
  /**
   * Arguments are passed by position, so their order must match the view model constructor. The
   * mapper and the withdraw use case are created new here with no arguments, not drawn from
   * factories.
   */
  public override fun `get`(): LendingCardV2ComponentViewModelImpl =
      LendingCardV2ComponentViewModelImpl(
        getGenericComponentDataUseCaseFactory.get(),
        handleAnalyticsActionUseCaseFactory.get(),
        mainCardProgressStatusProvider.get(),
        LoanApplicationDataToAccountStatusApplicationMapperImpl(),
        GetWithdrawNavigationEventUseCaseImpl(),
        getBorrowNavigationEventUseCaseFactory.get(),
        homeAmplitudeAnalyticsV2Factory.get(),
      )

  /**
   * The companion object has no members.
   */
  public companion object
}
