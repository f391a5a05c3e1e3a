/*
 * Contract for loading the wallet Account as an ApiResult typed with AccountApiError and Account,
 * returned as y.
 */
package co.fentetia.legacy.cards.loan.datasource

import co.fentetia.api.client.wallet.model.AccountApiError
import co.fentetia.wallet.account.domain.model.Account
import m.b.y
import result.ApiResult

interface WalletRepository {
    fun getWalletAccount(): y<ApiResult<AccountApiError, Account>>
}
