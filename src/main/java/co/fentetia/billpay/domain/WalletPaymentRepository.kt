package co.fentetia.billpay.domain

import co.fentetia.billpay.domain.model.WalletPaymentResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import z80.y_2

/**
 * The wallet payment of what a user owes (members written from the wallet payment's review, their
 * caller): [getBalance] gives the fee that a payment from the wallet costs, [pay] pays an amount, in
 * minor units, from the wallet.
 */
interface WalletPaymentRepository {
    fun getBalance(): y_2<Result<Money, FailureType>>

    fun pay(amount: Long): y_2<Result<WalletPaymentResult, FailureType>>
}
