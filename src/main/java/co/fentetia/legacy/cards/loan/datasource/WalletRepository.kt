package co.fentetia.legacy.cards.loan.datasource

import co.fentetia.api.client.wallet.model.AccountApiError
import co.fentetia.wallet.account.domain.model.Account
import j.a.a
import m.b.y

interface WalletRepository {
    fun getWalletAccount(): y<a<AccountApiError, Account>>
}
