/*
 * Implements the crypto transaction repository by building request DTOs from domain values,
 * sending them through two remote data sources and turning their RequestResult responses into
 * domain results. Each public method does its work inside withContext on the injected dispatcher.
 * Token transfers and approvals go to the blockchain data source, while status lookups and
 * transfer notifications go to the crypto transfer data source. Error results keep the original
 * throwable.
 */
package co.fentetia.crypto.data.repository

import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.auth.domain.model.PartnerAuthToken
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MEXE
import co.fentetia.common.core.domain.models.CURRENCY_MXNE
import co.fentetia.common.core.domain.models.CURRENCY_USDC
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSource
import co.fentetia.crypto.data.network.datasource.CryptoTransferRemoteDataSource
import co.fentetia.crypto.data.network.mapper.CurrencyTokenAddressMapper
import co.fentetia.crypto.data.network.mapper.NotifyTransferDataToDomainMapper
import co.fentetia.crypto.data.network.mapper.NotifyTransferRequestMapper
import co.fentetia.crypto.data.network.mapper.TransactionStatusMapper
import co.fentetia.crypto.data.network.mapper.TransferStatusDataToDomainMapper
import co.fentetia.crypto.data.network.mapper.TransferTokenDataToDomainMapper
import co.fentetia.crypto.data.network.mapper.TransferTokenRequestMapper
import co.fentetia.crypto.data.network.model.request.ApproveTransactionRequestDto
import co.fentetia.crypto.data.network.model.request.MoneyAmountRequestDto
import co.fentetia.crypto.data.network.model.request.NotifyTransferRequestDto
import co.fentetia.crypto.data.network.model.request.TransferTokenRequestDto
import co.fentetia.crypto.domain.model.BlockchainTransaction
import co.fentetia.crypto.domain.model.CashbackRedemptionTransactionStatus
import co.fentetia.crypto.domain.model.CryptoTransaction
import co.fentetia.crypto.domain.model.CryptoTransactionStatus
import co.fentetia.crypto.domain.model.PendingApprovalTransaction
import co.fentetia.crypto.domain.repository.CryptoTransactionRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Contributed with Anvil as the CryptoTransactionRepo binding in ActivityScope; the class itself
 * has no scope annotation.
 */
@ContributesBinding(ActivityScope::class, boundType = CryptoTransactionRepo::class)
public class CryptoTransactionRepoImpl @Inject constructor(
    private val cryptoTransferDataSource: CryptoTransferRemoteDataSource,
    private val blockchainDataSource: BlockchainRemoteDataSource,
    private val transferStatusMapper: TransferStatusDataToDomainMapper,
    private val transferTokenRequestMapper: TransferTokenRequestMapper,
    private val transferTokenDataMapper: TransferTokenDataToDomainMapper,
    private val currencyTokenAddressMapper: CurrencyTokenAddressMapper,
    private val notifyTransferRequestMapper: NotifyTransferRequestMapper,
    private val notifyTransferDataMapper: NotifyTransferDataToDomainMapper,
    private val dispatcher: CoroutineDispatcher,
) : CoroutineBaseRepo(),
    CryptoTransactionRepo {
    /**
     * Passes the data source's result through mapDataOrDefineError with the status mapper to
     * produce a CryptoTransactionStatus.
     */
    override suspend fun getTransactionStatus(
        transaction: CryptoTransaction.CashbackRedemption,
    ): RequestResult<CryptoTransactionStatus> =
        withContext(dispatcher) {
            cryptoTransferDataSource.getTransactionStatus(transaction).mapDataOrDefineError(transferStatusMapper)
        }

    /**
     * A currency that is not a CryptoCurrency makes check throw IllegalStateException before any
     * network call is made.
     */
    override suspend fun transferFunds(
        authToken: PartnerAuthToken,
        tokenTransfer: BlockchainTransaction.TokenTransfer,
    ): RequestResult<PendingApprovalTransaction> =
        withContext(dispatcher) {
            // Arguments are positional: the destination address, the signer address prefixed with
            // "external-wallet:", the amount as plain text, the fixed "direct" value and a text
            // memo built only when memo is non-null. setScale(6) without a rounding mode pads to
            // six places, so 1.5 becomes "1.500000", but it throws ArithmeticException if the
            // amount has more non-zero decimals than that.
            val transferTokenRequestDto =
                TransferTokenRequestDto(
                    tokenTransfer.destinationWalletAddress,
                    "external-wallet:" + tokenTransfer.externalSignerAddress,
                    tokenTransfer.amountInCrypto.amount.setScale(6).toPlainString(),
                    "direct",
                    tokenTransfer.memo?.let { TransferTokenRequestDto.Memo("text", it) },
                )
            val currency = tokenTransfer.amountInCrypto.currency
            check(currency is Currency.CryptoCurrency) { "Unsupported currency type: $currency" }
            // The typed local lets the when below act as an exhaustive expression with no else
            // branch, so it compiles only while these three constants cover every CryptoCurrency;
            // a new one needs a branch here.
            val cryptoCurrency: Currency.CryptoCurrency = currency
            // Only the mapper's config is used here, as the source of the mint addresses.
            val cryptoConfig = currencyTokenAddressMapper.config
            val tokenAddress =
                when (cryptoCurrency) {
                    CURRENCY_USDC -> cryptoConfig.usdcMintAddress
                    CURRENCY_MXNE -> cryptoConfig.mxneMintAddress
                    CURRENCY_MEXE -> cryptoConfig.mexeMintAddress
                }
            // Token locator in the form "solana:<token address>"
            val currencyAddress = "solana:$tokenAddress"
            blockchainDataSource.transferFunds(
                authToken,
                currencyAddress,
                transferTokenRequestDto,
            ).mapDataOrDefineError(transferTokenDataMapper)
        }

    /**
     * Sends a single approval that pairs the user's signer address with its signature, then
     * reduces a successful response to its id.
     */
    override suspend fun approveTransaction(
        authToken: PartnerAuthToken,
        transactionId: String,
        userSignerAddress: String,
        signature: String,
    ): RequestResult<String> =
        withContext(dispatcher) {
            val approvalData = listOf(ApproveTransactionRequestDto.Approval(userSignerAddress, signature))

            val approveTransactionRequestDto = ApproveTransactionRequestDto(approvalData)
            // Success keeps only the response's id and drops its other fields.
            when (
                val response =
                    blockchainDataSource.approveTransaction(
                        authToken,
                        transactionId,
                        approveTransactionRequestDto,
                    )
            ) {
                is RequestResult.Error -> RequestResult.Error(response.throwable)
                is RequestResult.Success -> RequestResult.Success(response.data.id)
            }
        }

    /**
     * Reports an initiated transfer and turns the returned status, together with the fiat amount,
     * into a cashback redemption status.
     */
    override suspend fun notifyTransfer(
        transaction: CryptoTransaction,
        partnerTransactionId: String,
        transferredAmountInCrypto: Money,
        transferredAmountInFiat: Money,
        sourceWalletAddress: String,
        destinationWalletAddress: String,
    ): RequestResult<CashbackRedemptionTransactionStatus> =
        withContext(dispatcher) {
            // Both amounts are sent as an ISO code plus a minor-unit amount, unlike the decimal
            // text used by transferFunds.
            val transferredAmountInCryptoDto: MoneyAmountRequestDto =
                MoneyAmountRequestDto(
                    transferredAmountInCrypto.currency.isoCode,
                    transferredAmountInCrypto.minorUnitAmount,
                )
            val transferredAmountInSellCurrencyDto: MoneyAmountRequestDto =
                MoneyAmountRequestDto(
                    transferredAmountInFiat.currency.isoCode,
                    transferredAmountInFiat.minorUnitAmount,
                )

            // Each of these whens has a single branch and no else, so it compiles only while
            // CashbackRedemption is the only CryptoTransaction subtype; a new subtype needs its
            // own account id and type string here.
            val targetAccountId =
                when (transaction) {
                    is CryptoTransaction.CashbackRedemption -> transaction.accountId
                }
            val transactionType =
                when (transaction) {
                    is CryptoTransaction.CashbackRedemption -> "CASHBACK_REDEMPTION"
                }

            val notifyTransferRequestDto =
                NotifyTransferRequestDto(
                    targetAccountId,
                    transferredAmountInCryptoDto,
                    transferredAmountInSellCurrencyDto,
                    transactionType,
                    "crossmint",
                    partnerTransactionId,
                    sourceWalletAddress,
                    destinationWalletAddress,
                )

            return@withContext when (val response = cryptoTransferDataSource.notifyTransferInitiated(notifyTransferRequestDto)) {
                is RequestResult.Error -> RequestResult.Error(response.throwable)
                is RequestResult.Success -> {
                    val responseData =
                        response.data.data
                    // A success whose body has null data does not become an Error. The
                    // IllegalArgumentException leaves withContext and reaches the caller.
                    val data =
                        responseData ?: throw IllegalArgumentException("TransferStatusResponseDto data cannot be null")
                    // TransactionStatusMapper is called directly rather than through an injected
                    // mapper, and it gets the fiat amount along with the status.
                    RequestResult.Success(
                        TransactionStatusMapper.mapStatus(data.status, transferredAmountInFiat),
                    )
                }
            }
        }
}
