/*
 * Serves a cash-out category's channel list by passing the request straight to the remote data
 * source, adding no mapping or error handling.
 */
package co.fentetia.cashoutoptions.cashout.options.domain.usecase

import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class wherever the activity scope injects GetCashoutChannelOptionsUseCase.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = GetCashoutChannelOptionsUseCase::class)
class GetCashoutChannelOptionsUseCaseImpl @Inject constructor(val cashoutRemoteDataSource: CashoutRemoteDataSource): GetCashoutChannelOptionsUseCase {
    override fun getCashoutChannelsOptions(categoryDetails: CategoryDetails) = cashoutRemoteDataSource.getCashoutChannelsOptions(categoryDetails)
}
