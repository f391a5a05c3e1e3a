/*
 * Defines the wallet account operations. One call fetches the account state, and three change it:
 * create with a shipping address, lock or unlock, and activate with the card's last digits. Each
 * call returns an RxJava Single whose Result holds either the value or a FailureType.
 */
package co.fentetia.wallet.account.domain

import co.fentetia.wallet.account.domain.model.Account
import co.fentetia.wallet.account.domain.model.WalletAccountTransitionStatus
import co.fentetia.wallet.activate.domain.CardLastDigits
import co.fentetia.wallet.apply.domain.model.ShippingAddress
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single

/**
 * The wallet account: the user's account and his card's transitions (applied for, locked or unlocked, activated).
 */
interface WalletAccountRepository {
    fun createAccount(address: ShippingAddress): Single<Result<WalletAccountTransitionStatus, FailureType>>
    fun getWalletAccount(): Single<Result<Account, FailureType>>
    /**
     * Passing true requests a lock and false an unlock. Both return the resulting transition
     * status.
     */
    fun lockState(isLocked: Boolean): Single<Result<WalletAccountTransitionStatus, FailureType>>
    fun activateCard(lastDigits: CardLastDigits): Single<Result<WalletAccountTransitionStatus, FailureType>>
}
