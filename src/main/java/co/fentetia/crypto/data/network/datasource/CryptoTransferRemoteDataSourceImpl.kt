/*
 * Talks to the app server about crypto transfers through CryptoTransferApi, wrapping each call in
 * the safeApiCall inherited from CoroutineBaseDataSource. A notify request is forwarded unchanged.
 * A status query is built from the kind of CryptoTransaction passed in.
 */
package co.fentetia.crypto.data.network.datasource

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.data.network.api.CryptoTransferApi
import co.fentetia.crypto.data.network.model.request.NotifyTransferRequestDto
import co.fentetia.crypto.data.network.model.response.NotifyTransferResponseDto
import co.fentetia.crypto.data.network.model.response.TransferStatusResponseDto
import co.fentetia.crypto.domain.model.CryptoTransaction
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = CryptoTransferRemoteDataSource::class)
class CryptoTransferRemoteDataSourceImpl(
  private val api: CryptoTransferApi,
) : CoroutineBaseDataSource(),
  CryptoTransferRemoteDataSource {
  private companion object {
    /**
     * Transfer type sent with status queries for cashback redemptions.
     */
    const val CASHBACK_REDEMPTION_TRANSFER_TYPE = "CASHBACK_REDEMPTION"
  }

  override suspend fun notifyTransferInitiated(request: NotifyTransferRequestDto): RequestResult<NotifyTransferResponseDto> =
    safeApiCall {
      api.notifyTransfer(request = request)
    }

  override suspend fun getTransactionStatus(transaction: CryptoTransaction): RequestResult<TransferStatusResponseDto> =
    safeApiCall {
      // This when is the lambda's result, so it must be exhaustive: a new CryptoTransaction
      // subtype will not compile until it gets a branch here. A cashback redemption's accountId is
      // sent as loanId.
      when (transaction) {
        is CryptoTransaction.CashbackRedemption -> api.getTransferStatus(
          loanId = transaction.accountId,
          transactionType = CASHBACK_REDEMPTION_TRANSFER_TYPE,
        )
      }
    }
}
