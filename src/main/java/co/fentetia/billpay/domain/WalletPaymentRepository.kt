package co.fentetia.billpay.domain

import co.fentetia.billpay.domain.model.WalletPaymentResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single

/**
 * The wallet payment of what a user owes (members written from the wallet payment's review, their
 * caller): [getBalance] gives the fee that a payment from the wallet costs, [pay] pays an amount, in
 * minor units, from the wallet.
 */
interface WalletPaymentRepository {
    fun getBalance(): Single<Result<Money, FailureType>>

    fun pay(amount: Long): Single<Result<WalletPaymentResult, FailureType>>
}
