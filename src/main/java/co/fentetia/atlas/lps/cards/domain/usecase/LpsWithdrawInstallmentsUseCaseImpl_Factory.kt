/*
 * Supplies LpsWithdrawInstallmentsUseCaseImpl from a navigator provider. create wraps the
 * provider, and get() resolves the navigator and builds the use case through newInstance.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalNavigator

import dagger.internal.Factory
import dagger.internal.Provider

public class LpsWithdrawInstallmentsUseCaseImpl_Factory(
  private val navigatorProvider: Provider<LpsInstallmentsWithdrawalNavigator>
) : Factory<LpsWithdrawInstallmentsUseCaseImpl> {
  public override
      /**
       * The navigator is resolved again on each call, and a new use case is returned each time.
       */
      fun `get`(): LpsWithdrawInstallmentsUseCaseImpl = LpsWithdrawInstallmentsUseCaseImpl_Factory.newInstance(navigatorProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(navigatorProvider: Provider<LpsInstallmentsWithdrawalNavigator>):
        LpsWithdrawInstallmentsUseCaseImpl_Factory =
        LpsWithdrawInstallmentsUseCaseImpl_Factory(navigatorProvider)

    // Calls the constructor directly with a navigator that is already resolved.
    @JvmStatic
    public fun newInstance(navigator: LpsInstallmentsWithdrawalNavigator):
        LpsWithdrawInstallmentsUseCaseImpl = LpsWithdrawInstallmentsUseCaseImpl(navigator)
  }
}
