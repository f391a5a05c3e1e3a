/*
 * Builds ConfirmGCashNumberLoanFlowFactoryImpl by handing it the data source provider itself, so
 * resolution waits until a flow is created.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource

import dagger.internal.Factory
import dagger.internal.Provider

class ConfirmGCashNumberLoanFlowFactoryImpl_Factory(
    private val cashoutRemoteDataSourceProvider: Provider<CashoutRemoteDataSource>
) : Factory<ConfirmGCashNumberLoanFlowFactoryImpl> {

    override fun get(): ConfirmGCashNumberLoanFlowFactoryImpl {
        return ConfirmGCashNumberLoanFlowFactoryImpl(cashoutRemoteDataSourceProvider)
    }

    companion object {
        /**
         * The cast checks only the raw Provider type at runtime; its type argument is erased,
         * which the suppression acknowledges.
         */
        @Suppress("UNCHECKED_CAST")
        fun create(
            cashoutRemoteDataSource: CashoutRemoteDataSourceImpl_Factory
        ): ConfirmGCashNumberLoanFlowFactoryImpl_Factory {
            return ConfirmGCashNumberLoanFlowFactoryImpl_Factory(
                cashoutRemoteDataSource as Provider<CashoutRemoteDataSource>
            )
        }
    }
}
