/*
 * Builds cashout options for a loan by combining two requests: disbursement data from a suspending
 * use case adapted to an Rx Single, and cashout outlets from the remote data source. Single.zip
 * subscribes to both and emits one CashoutOptionsData only after each succeeds; if either fails,
 * the returned Single fails.
 */
package co.fentetia.atlas.cashoutoptions.domain.usecase

import co.fentetia.atlas.tiab.cashout.api.domain.GetDisbursementDataUseCase
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource
import co.fentetia.cashoutoptions.cashout.options.CashoutOptionsData
import co.fentetia.cashoutoptions.cashout.options.domain.usecase.NewCashoutOptionsUseCase
import co.fentetia.common.core.data.network.getDataOrNull
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding


import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxSingle

@ContributesBinding(
    boundType = NewCashoutOptionsUseCase::class,
    scope = ActivityScope::class
)
class NewCashoutOptionsUseCaseImpl @Inject constructor(
    private val cashoutRemoteDataSource: CashoutRemoteDataSource,
    private val getDisbursementDataUseCase: GetDisbursementDataUseCase,
) : NewCashoutOptionsUseCase {

    override fun invoke(
        amount: Money,
        product: String?,
        details: LoanDetails
    ): io.reactivex.Single<CashoutOptionsData> {
        val loanId = details.loanId

        // Wrap the suspending disbursement data request in a Single
        val getDisbursementDataRequest = rxSingle(EmptyCoroutineContext) {
            // Both requireNotNull checks run inside the coroutine on subscription, so a null
            // product or null disbursement data becomes an error of the Single rather than an
            // exception thrown from invoke.
            requireNotNull(getDisbursementDataUseCase.execute(loanId, requireNotNull(product)).getDataOrNull())
        }

        // Product is passed here without the null check applied above.
        val ciCoOutletsRequest = cashoutRemoteDataSource.getCashoutOutlets(amount, product)

        // Zip both results into the cashout options
        return io.reactivex.Single.zip(
            getDisbursementDataRequest,
            ciCoOutletsRequest,
            { disbursementData: DisbursementData, ciCoOutlets: List<CiCoOutletsItem.CiCoOutlets> ->
                CashoutOptionsData(disbursementData, ciCoOutlets)
            }
        )
    }
}
