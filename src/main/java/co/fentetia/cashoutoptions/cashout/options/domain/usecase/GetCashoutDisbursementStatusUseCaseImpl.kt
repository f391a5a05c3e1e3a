/*
 * Implements the memberless disbursement-status use case around an injected remote data source.
 */
package co.fentetia.cashoutoptions.cashout.options.domain.usecase

import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds it as GetCashoutDisbursementStatusUseCase in the activity scope, so injecting the
 * interface yields this class.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = GetCashoutDisbursementStatusUseCase::class)
class GetCashoutDisbursementStatusUseCaseImpl @Inject constructor(
    private val cashoutRemoteDataSource: CashoutRemoteDataSource
) : GetCashoutDisbursementStatusUseCase {
}
