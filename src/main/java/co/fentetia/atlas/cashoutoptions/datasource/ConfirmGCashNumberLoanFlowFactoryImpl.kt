/*
 * Creates confirm-number loan flows on demand, each wrapping a CashoutRemoteDataSource. Anvil
 * binds it as the activity-scope ConfirmGCashNumberLoanFlowFactory.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.cashoutoptions.cashout.activity.details.domain.ConfirmGCashNumberLoanFlow
import co.fentetia.cashoutoptions.cashout.activity.details.domain.ConfirmGCashNumberLoanFlowFactory
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(boundType = ConfirmGCashNumberLoanFlowFactory::class, scope = ActivityScope::class)
class ConfirmGCashNumberLoanFlowFactoryImpl @Inject constructor(
    val cashoutRemoteDataSource: Provider<CashoutRemoteDataSource>
) : ConfirmGCashNumberLoanFlowFactory {

    /**
     * Calls the provider on every invocation, so the data source is obtained when a flow is made,
     * not when this factory is injected.
     */
    override fun createConfirmNumberFlow(): ConfirmGCashNumberLoanFlow =
        ConfirmGCashNumberLoanFlowImpl(cashoutRemoteDataSource.get())
}
