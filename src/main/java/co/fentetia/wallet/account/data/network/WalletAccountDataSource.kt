package co.fentetia.wallet.account.data.network

import co.fentetia.api.client.wallet.WalletApiClient
import co.fentetia.api.client.wallet.model.AccountApiError
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.walletcore.account.data.network.WalletAccountApi
import co.fentetia.wallet.account.domain.WalletAccountRepository
import co.fentetia.walletcore.apply.data.network.mapper.CreateAccountRequestMapper
import co.fentetia.wallet.account.data.network.mapper.AccountApiErrorMapper
import co.fentetia.wallet.account.data.network.mapper.AccountTransitionMapper
import co.fentetia.wallet.account.data.network.model.LockStateRequest
import co.fentetia.wallet.account.domain.model.Account
import co.fentetia.wallet.account.domain.model.WalletAccountTransitionStatus
import co.fentetia.wallet.activate.data.network.model.ActivateCardRequest
import co.fentetia.wallet.activate.domain.CardLastDigits
import co.fentetia.wallet.apply.domain.model.ShippingAddress
import co.fentetia.wallet.common.Failure
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import result.ApiResult

/**
 * Data source implementation for wallet account operations.
 *
 * Handles account creation, account querying, and card state transitions.
 */
class WalletAccountDataSource @Inject constructor(
    private val accountApiClient: WalletApiClient,
    private val walletAccountApi: WalletAccountApi,
    private val createAccountRequestMapper: CreateAccountRequestMapper,
    private val accountTransitionMapper: AccountTransitionMapper,
    connectionChecker: ConnectionChecker,
) : BaseDataSource(connectionChecker = connectionChecker), WalletAccountRepository {
    /**
     * Creates a new wallet account with the provided shipping address.
     *
     * @param address The address where the card will be shipped
     * @return [Single] emitting success with transition status or failure with [FailureType]
     */
    override fun createAccount(address: ShippingAddress): Single<Result<WalletAccountTransitionStatus, FailureType>> {
        // The shipping address becomes the create-account request body. The network call then goes
        // through the same transition mapping as the lock and activate calls.
        val request = createAccountRequestMapper.map(input = address)
        return walletAccountApi.createAccount(request = request).mapToResult(mapper = accountTransitionMapper)
    }

    /**
     * Retrieves information about the user's existing wallet account.
     *
     * @return [Single] emitting success with account or failure with [FailureType]
     */
    override fun getWalletAccount(): Single<Result<Account, FailureType>> =
        rxSingle {
            // rxSingle starts the coroutine on each subscription, so every subscriber triggers its
            // own getAccount call. The when covers both result types, so every outcome becomes a
            // Success or a Failure.
            when (val result = accountApiClient.getAccount()) {
                is ApiResult.Success -> Success(value = result.data)
                is ApiResult.Failure -> {
                    // The mapper returns the error type together with its cause. Both are kept, so
                    // callers get the failure category and the underlying cause.
                    val (errorType, cause) = AccountApiErrorMapper.toFailure(input = result.error)
                    Failure(type = errorType, reason = cause)
                }
            }
        }
    /**
     * Locks or unlocks the card.
     *
     * @param isLocked true to lock the card, false to unlock
     * @return [Single] emitting success with transition status or failure with [FailureType]
     */
    override fun lockState(isLocked: Boolean): Single<Result<WalletAccountTransitionStatus, FailureType>> {
        // The boolean is turned into one of the two fixed status strings, never a free-form value.
        val request = LockStateRequest.create(isLocked = isLocked)

        return walletAccountApi.lockState(lockStateRequest = request).mapToResult(mapper = accountTransitionMapper)
    }

    /**
     * Activates the card.
     *
     * @param lastDigits The card's last digits
     * @return [Single] emitting success with transition status or failure with [FailureType]
     */
    override fun activateCard(lastDigits: CardLastDigits): Single<Result<WalletAccountTransitionStatus, FailureType>> {
        // Only the raw digits are sent, unwrapped from CardLastDigits.
        val request = ActivateCardRequest(cardNumber = lastDigits.value)

        return walletAccountApi.activateCard(activateCardRequest = request).mapToResult(mapper = accountTransitionMapper)
    }
}
