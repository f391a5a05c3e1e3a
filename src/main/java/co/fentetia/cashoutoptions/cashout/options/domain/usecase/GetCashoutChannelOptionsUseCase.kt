package co.fentetia.cashoutoptions.cashout.options.domain.usecase

import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import io.reactivex.Single

/**
 * The channels listed under a cash-out category (e-wallets or payment centers).
 */
interface GetCashoutChannelOptionsUseCase {
    fun getCashoutChannelsOptions(categoryDetails: CategoryDetails): Single<List<CashOutOptionsItem.CashOutOption>>
}
