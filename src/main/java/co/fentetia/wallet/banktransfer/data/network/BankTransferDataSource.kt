/*
 * Sends bank transfers and fetches the bank list through the injected API, serving as the
 * repository on top of the base data source. Each submit call gets its request body, picks the
 * account-scoped endpoint when an account id is present, and converts the response with
 * mapToResult and the transition mapper. Any resulting Failure then goes through handleFailure.
 * The connection checker is only handed to the base class.
 */
package co.fentetia.wallet.banktransfer.data.network

import api.BankTransferApi
import co.fentetia.otp.domain.exception.OtpVerificationRequiredErrorWithInfo
import co.fentetia.wallet.banktransfer.data.network.model.TransferRequestDataKe
import co.fentetia.wallet.banktransfer.domain.BankTransferRepository
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import co.fentetia.wallet.banktransfer.domain.model.BankTransferTransitionStatus
import co.fentetia.wallet.common.Failure
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.FailureType
import co.fentetia.wallet.common.data.network.exceptions.OtpVerificationRequiredException
import co.fentetia.wallet.common.data.network.exceptions.ServiceUnavailableTimeOutException
import co.fentetia.wallet.common.data.network.mappers.InternalFailureResponseMapper
import co.fentetia.wallet.common.data.network.mappers.OtpErrorResponseMapper
import co.fentetia.wallet.common.data.network.model.InternalFailureErrorResponse
import co.fentetia.wallet.common.data.network.model.ServerFailure
import co.fentetia.common.utils.connectivity.ConnectionChecker
import javax.inject.Inject
import mappers.BankListMapper
import mappers.BankTransferRequestMapper
import mappers.BankTransferTransitionMapper
import io.reactivex.Single

/**
 * All request and response conversions are delegated to the injected mappers, so this class only
 * chooses endpoints and rewrites failures.
 */
class BankTransferDataSource @Inject constructor(
    private val bankTransferApi: BankTransferApi,
    private val bankTransferTransitionMapper: BankTransferTransitionMapper,
    private val bankListMapper: BankListMapper,
    private val bankTransferRequestMapper: BankTransferRequestMapper,
    private val otpErrorResponseMapper: OtpErrorResponseMapper,
    private val internalFailureResponseMapper: InternalFailureResponseMapper,
    connectionChecker: ConnectionChecker,
) : BaseDataSource(connectionChecker), BankTransferRepository {

    // Turns OTP and timeout failures into their domain errors; other failures pass through.
    private fun handleFailure(failure: Failure<BankTransferTransitionStatus, FailureType>): Result<BankTransferTransitionStatus, FailureType> {
        // Dispatch is on the runtime type of the reason. Both rewritten cases keep the original
        // failure type and replace only the reason.
        return when (val failureReason = failure.reason) {
            is OtpVerificationRequiredException ->
                Failure(
                    failure.type,
                    OtpVerificationRequiredErrorWithInfo(
                        otpErrorResponseMapper.mapDataToDomain(failureReason.responseData),
                    ),
                )

            is ServiceUnavailableTimeOutException -> {
                // The mapped server failure's type, message and display message are copied into a
                // new error response. The rebuilt timeout exception carries that response instead
                // of the original reason.
                val serverFailure: ServerFailure =
                    internalFailureResponseMapper.mapDataToDomain(failureReason.responseData)
                val data = InternalFailureErrorResponse(
                    serverFailure.type,
                    serverFailure.message,
                    serverFailure.displayMessage,
                )
                Failure(failure.type, ServiceUnavailableTimeOutException(data))
            }

            else -> failure
        }
    }

    /**
     * The domain info is mapped into a request once, before the endpoint is chosen, so both
     * branches send the same body.
     */
    override fun submitTransfer(
        accountId: String?,
        bankTransferInfo: BankTransferInfo,
    ): Single<Result<BankTransferTransitionStatus, FailureType>> {
        val request = bankTransferRequestMapper.map(bankTransferInfo)
        // A null or empty id uses the endpoint without an account id. Any other value is passed as
        // the first argument to the account-scoped overload.
        return (if (accountId.isNullOrEmpty()) {
            bankTransferApi.submitTransfer(request)
        } else {
            bankTransferApi.submitTransfer(accountId, request)
        }).mapToResult(bankTransferTransitionMapper)
            .map { bankTransferTransition ->
                when (bankTransferTransition) {
                    is Failure -> handleFailure(bankTransferTransition)
                    else -> bankTransferTransition
                }
            }
    }

    /**
     * Follows the same flow as submitTransfer, but the caller supplies the request data directly,
     * so no request mapper runs.
     */
    override fun submitTransferKe(
        accountId: String?,
        request: TransferRequestDataKe,
    ): Single<Result<BankTransferTransitionStatus, FailureType>> {

        // Applies the same null-or-empty rule as submitTransfer when choosing between the two
        // endpoint overloads.
        return (if (accountId.isNullOrEmpty()) {
            bankTransferApi.submitTransferKe(request)
        } else {
            bankTransferApi.submitTransferKe(accountId, request)
        }).mapToResult(bankTransferTransitionMapper)
            .map { bankTransferTransition ->
                when (bankTransferTransition) {
                    is Failure -> handleFailure(bankTransferTransition)
                    else -> bankTransferTransition
                }
            }
    }

    /**
     * Unlike the submit calls, failures are returned as mapToResult produces them, without the OTP
     * or timeout rewriting in handleFailure.
     */
    override fun getBanks(): Single<Result<List<Bank>, FailureType>> {
        return bankTransferApi.getBanks().mapToResult(bankListMapper)
    }
}
