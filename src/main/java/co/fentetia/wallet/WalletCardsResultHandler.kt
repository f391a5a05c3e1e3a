/*
 * Turns an account lookup result into WalletCards. A Success is built into cards by the factory,
 * and a Failure throws its reason, so callers must handle that exception instead of getting a
 * failure value back.
 */
package co.fentetia.wallet

import cards.WalletCards
import co.fentetia.wallet.account.domain.model.Account
import co.fentetia.wallet.common.Failure
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.data.network.FailureType

internal class WalletCardsResultHandler(
    private val factory: WalletAutonomousCardFactoryImpl
) : (Result<Account, FailureType>) -> WalletCards {

    override fun invoke(result: Result<Account, FailureType>): WalletCards = when (result) {
        is Success -> factory.buildCards(result.value)
        is Failure -> throw result.reason
    }
}
