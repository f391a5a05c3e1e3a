/*
 * Supplies ConfirmGCashNumberLoanFlow on demand by forwarding to
 * EWalletOptionsActivityModule.provideGCashNumberLoanFlow. Each get call first asks the held
 * ConfirmGCashNumberLoanFlowFactoryImpl_Factory for a factory, then builds a fresh loan flow from
 * it. Nothing is cached here, so repeated calls yield separate instances.
 */
package co.fentetia.cashoutoptions.dagger.cashout.modules

import co.fentetia.atlas.cashoutoptions.datasource.ConfirmGCashNumberLoanFlowFactoryImpl_Factory
import co.fentetia.cashoutoptions.cashout.activity.details.domain.ConfirmGCashNumberLoanFlow
import co.fentetia.cashoutoptions.cashout.activity.details.domain.ConfirmGCashNumberLoanFlowFactory
import ss.d_2

class EWalletOptionsActivityModule_Companion_ProvideGCashNumberLoanFlowFactory(
  private val factory: ConfirmGCashNumberLoanFlowFactoryImpl_Factory,
) : d_2<ConfirmGCashNumberLoanFlow> {
  public override fun `get`(): ConfirmGCashNumberLoanFlow =
          provideGCashNumberLoanFlow(factory.get())

  public companion object {
    @JvmStatic
    public fun create(factory: ConfirmGCashNumberLoanFlowFactoryImpl_Factory):
            EWalletOptionsActivityModule_Companion_ProvideGCashNumberLoanFlowFactory =
            EWalletOptionsActivityModule_Companion_ProvideGCashNumberLoanFlowFactory(factory)

    // JvmStatic lets Java callers use both companion functions as static methods.
    @JvmStatic
    public fun provideGCashNumberLoanFlow(factory: ConfirmGCashNumberLoanFlowFactory):
            ConfirmGCashNumberLoanFlow =
            EWalletOptionsActivityModule.provideGCashNumberLoanFlow(factory)
  }
}
