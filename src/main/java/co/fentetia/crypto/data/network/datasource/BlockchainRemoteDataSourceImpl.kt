/*
 * Implements the blockchain data source on top of CrossmintApi. Each call turns the partner token
 * into a bearer header, forwards the caller's arguments to the matching API method, and runs that
 * suspend call inside safeApiCall. safeApiCall turns a return into RequestResult.Success and a
 * thrown exception into RequestResult.Error. Transfer and approval always send the fixed CHAIN
 * value as walletLocator, while wallet creation sends no locator at all.
 */
package co.fentetia.crypto.data.network.datasource

import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.data.network.api.CrossmintApi
import co.fentetia.crypto.data.network.model.request.ApproveTransactionRequestDto
import co.fentetia.crypto.data.network.model.request.CreateWalletRequestDto
import co.fentetia.crypto.data.network.model.request.TransferTokenRequestDto
import co.fentetia.crypto.data.network.model.response.ApproveTransactionResponseDto
import co.fentetia.crypto.data.network.model.response.TransferTokenResponseDto
import co.fentetia.crypto.data.network.model.response.WalletCreationResponseDto
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import java.util.concurrent.CancellationException

/**
 * Anvil binds this class as BlockchainRemoteDataSource in ActivityScope, so injecting the
 * interface yields this implementation.
 */
@ContributesBinding(ActivityScope::class, boundType = BlockchainRemoteDataSource::class)
class BlockchainRemoteDataSourceImpl @Inject constructor(
  private val api: CrossmintApi,
) : BlockchainRemoteDataSource {
  private companion object {
    /**
     * Passed as walletLocator to both transferToken and approveTransaction, so callers cannot
     * point either call at a different locator.
     */
    const val CHAIN = "me:solana"

    /**
     * Builds the header value from the token's jwt; for example, jwt abc becomes Bearer abc. It is
     * rebuilt on every request and never cached.
     */
    private fun PartnerAuthToken.buildAuthHeader(): String = "Bearer $jwt"
  }

  override suspend fun createWallet(
    authToken: PartnerAuthToken,
    request: CreateWalletRequestDto,
  ): RequestResult<WalletCreationResponseDto> = safeApiCall {
    api.createWallet(bearerToken = authToken.buildAuthHeader(), request = request)
  }

  override suspend fun transferFunds(
    authToken: PartnerAuthToken,
    tokenLocator: String,
    request: TransferTokenRequestDto,
  ): RequestResult<TransferTokenResponseDto> = safeApiCall {
    api.transferToken(
      bearerToken = authToken.buildAuthHeader(),
      walletLocator = CHAIN,
      tokenLocator = tokenLocator,
      request = request,
    )
  }

  override suspend fun approveTransaction(
    authToken: PartnerAuthToken,
    transactionId: String,
    request: ApproveTransactionRequestDto,
  ): RequestResult<ApproveTransactionResponseDto> = safeApiCall {
    api.approveTransaction(
      bearerToken = authToken.buildAuthHeader(),
      walletLocator = CHAIN,
      transactionId = transactionId,
      request = request,
    )
  }

  // Cancellation is rethrown so that coroutine cancellation still propagates.
  private suspend fun <T> safeApiCall(apiCall: suspend () -> T): RequestResult<T> {
    // Captures the outcome in kotlin.Result first, so that success and failure are mapped to
    // RequestResult in one place below.
    val result = try {
      Result.success(apiCall())
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
    val error = result.exceptionOrNull()
    // getOrThrow cannot throw here, because this branch runs only when exceptionOrNull returned
    // null. A call that returns a null T therefore still becomes Success(null).
    return if (error == null) RequestResult.Success(result.getOrThrow()) else RequestResult.Error(error)
  }
}
