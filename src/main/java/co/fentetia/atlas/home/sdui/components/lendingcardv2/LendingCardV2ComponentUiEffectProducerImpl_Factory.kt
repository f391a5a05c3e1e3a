/*
 * Builds the effect producer by hand for the dependency graph, taking the borrow navigation use
 * case from its own factory.
 */
package co.fentetia.atlas.home.sdui.components.lendingcardv2

import co.fentetia.atlas.lps.cards.domain.usecase.GetBorrowNavigationEventUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.presentation.mapper.LoanApplicationDataToAccountStatusApplicationMapperImpl
import dagger.internal.Factory

internal class LendingCardV2ComponentUiEffectProducerImpl_Factory(
  private val borrowNavigationEventUseCase: GetBorrowNavigationEventUseCaseImpl_Factory
) : Factory<LendingCardV2ComponentUiEffectProducerImpl> {
  /**
   * Each call creates a new mapper, a new withdraw use case and a new producer. Only the borrow
   * use case comes from the injected factory's get().
   */
  override fun get(): LendingCardV2ComponentUiEffectProducerImpl =
      LendingCardV2ComponentUiEffectProducerImpl(LoanApplicationDataToAccountStatusApplicationMapperImpl(),
      GetWithdrawNavigationEventUseCaseImpl(), borrowNavigationEventUseCase.get())

  companion object
}
