package co.fentetia.cashoutoptions.dagger.cashout.modules

import co.fentetia.atlas.cashoutoptions.datasource.ConfirmGCashNumberLoanFlowFactoryImpl
import co.fentetia.atlas.cashoutoptions.datasource.ConfirmGCashNumberLoanFlowImpl
import co.fentetia.cashoutoptions.cashout.activity.details.domain.ConfirmGCashNumberLoanFlow
import co.fentetia.cashoutoptions.cashout.activity.details.domain.ConfirmGCashNumberLoanFlowFactory
import dagger.Module
import dagger.Provides

/**
 * Provides the GCash number loan flow for the e-wallet cash-out screens.
 */
@Module()
interface EWalletOptionsActivityModule {
  /**
   * This provider is unscoped, so each injection builds a new ConfirmGCashNumberLoanFlowImpl. The
   * bound factory must be a ConfirmGCashNumberLoanFlowFactoryImpl, or the cast throws.
   */
  companion object {
    // Builds the loan flow on top of the factory's cash-out remote data source.
    @Provides
    fun provideGCashNumberLoanFlow(
            factory: ConfirmGCashNumberLoanFlowFactory,
    ): ConfirmGCashNumberLoanFlow = ConfirmGCashNumberLoanFlowImpl(
            (factory as ConfirmGCashNumberLoanFlowFactoryImpl).cashoutRemoteDataSource.get()
    )

  }
}
