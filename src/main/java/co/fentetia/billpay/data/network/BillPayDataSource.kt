/*
 * Serves bill payment and biller data by calling BillPayApi and turning each response into a
 * Result through mapToResult with a matching mapper. The ConnectionChecker goes only to the
 * BaseDataSource parent. The class implements both BillPayRepository and BillersDataSource, and
 * getBillers for the latter reuses the category call. Submitting a payment is the one call with
 * extra handling: it repackages an OTP requirement into a domain error.
 */
package co.fentetia.billpay.data.network

import api.BillPayApi
import co.fentetia.billpay.data.network.model.UpdateBillerStatusRequest
import co.fentetia.billpay.data.network.model.toHeader
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.otp.domain.exception.OtpVerificationRequiredErrorWithInfo
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.wallet.common.Failure
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.FailureType
import co.fentetia.wallet.common.data.network.exceptions.OtpVerificationRequiredException
import co.fentetia.wallet.common.data.network.mappers.EmptyResponseMapper
import co.fentetia.common.utils.connectivity.ConnectionChecker
import mappers.BillerDetailsResponseMapper
import co.fentetia.wallet.common.data.network.mappers.OtpErrorResponseMapper
import mappers.ResponseMapper
import mappers.SubmitBillDetailsRequestMapper
import mappers.SubmitBillDetailsResponseMapper
import co.fentetia.walletshared.billers.data.source.BillersDataSource
import javax.inject.Inject
import repository.BillPayRepository
import io.reactivex.Single

class BillPayDataSource @Inject constructor(
    private val billPayApi: BillPayApi,
    private val responseMapper: ResponseMapper,
    private val billerDetailsResponseMapper: BillerDetailsResponseMapper,
    private val submitBillDetailsRequestMapper: SubmitBillDetailsRequestMapper,
    private val submitBillDetailsResponseMapper: SubmitBillDetailsResponseMapper,
    private val otpErrorResponseMapper: OtpErrorResponseMapper,
    connectionChecker: ConnectionChecker
) : BaseDataSource(connectionChecker), BillPayRepository, BillersDataSource {
    override fun submitBillPayment(
        token: String?,
        paymentInfo: PaymentInfo,
        accountId: Long?,
        code: ChannelCode?,
        saveBiller: Boolean
    ): Single<Result<Long, FailureType>> {
        // The mapped request supplies the biller id, which is sent both as a separate string
        // argument and inside the body.
        val request = submitBillDetailsRequestMapper.map(accountId, paymentInfo, code, saveBiller)
        return billPayApi.submitBillDetails(token, request.billerId.toString(), request)
            .mapToResult(submitBillDetailsResponseMapper)
            .map {
                // Only a Failure whose reason is OtpVerificationRequiredException is rewritten. It
                // keeps its type, and its reason becomes OtpVerificationRequiredErrorWithInfo
                // built from the exception's responseData, so callers receive the mapped OTP
                // details in a domain type. Other failures and all successes pass through
                // unchanged.
                if (it is Failure && it.reason is OtpVerificationRequiredException) {
                    Failure(
                        it.type,
                        OtpVerificationRequiredErrorWithInfo(otpErrorResponseMapper.mapDataToDomain((it.reason as OtpVerificationRequiredException).responseData))
                    )
                } else it
            }
    }

    override fun updateBillerStatus(billerId: String, isActive: Boolean): Single<Result<Unit, FailureType>> {
        // The body carries only the isActive flag, and EmptyResponseMapper makes a success map to
        // Unit.
        val request = UpdateBillerStatusRequest(isActive)
        return billPayApi.updateBillerStatus(billerId, request).mapToResult(EmptyResponseMapper)
    }

    override fun getBillerDetails(billerId: String): Single<Result<BillerProviderDetails, FailureType>> =
        billPayApi.getBillerDetails(billerId).mapToResult(billerDetailsResponseMapper)

    /**
     * The flow is sent through toHeader, so the same API method serves each BillPayFlow and the
     * mapper yields the category list.
     */
    override fun getBillerCategories(billPayFlow: BillPayFlow): Single<Result<List<BillerCategory>, FailureType>> =
        billPayApi.getBillerCategories(billPayFlow.toHeader()).mapToResult(responseMapper)

    /** The categories of billers, as the transfer options read them. */
    override fun getBillers(billPayFlow: BillPayFlow) = getBillerCategories(billPayFlow)
}
