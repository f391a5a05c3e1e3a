/*
 * A Dagger factory that builds the view model, taking its use case from the use case factory.
 */
package co.fentetia.atlas.topup.ui.notenoughfunds

import co.fentetia.atlas.topup.domain.GetTopUpLimitAmountUseCase
import co.fentetia.atlas.topup.domain.GetTopUpLimitAmountUseCaseImpl_Factory
import dagger.internal.Factory

internal class TopUpNotEnoughFundsViewModelImpl_Factory(
  private val getTopUpLimitAmountUseCaseProvider: GetTopUpLimitAmountUseCaseImpl_Factory,
) : Factory<TopUpNotEnoughFundsViewModelImpl> {
  /**
   * Each call takes a use case from the provider and builds a new view model.
   */
  override fun get(): TopUpNotEnoughFundsViewModelImpl =
      newInstance(getTopUpLimitAmountUseCaseProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(limitAmountUseCase: GetTopUpLimitAmountUseCase): TopUpNotEnoughFundsViewModelImpl =
        TopUpNotEnoughFundsViewModelImpl(limitAmountUseCase)
  }
}
