package co.fentetia.otpverification.data

import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.otp.data.network.model.OtpVerificationRequest
import co.fentetia.otp.data.network.model.OtpVerificationResponse
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.otp.domain.model.OtpStatus
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Verifies a multi-factor code with the server (the first commit lacks it; written from the OTP
 * screen's view model): the code entered for [OtpInfo.multifactorAuthId] goes to the verification URL
 * that the server named when it asked for the code, or to [DEFAULT_VERIFICATION_PATH], and the
 * server's status (verified, invalid, cooldown, failed, expired) comes back as [OtpStatus].
 */
class OtpVerificationRepository @Inject constructor(
    private val service: OtpVerificationService,
    connectionChecker: ConnectionChecker,
) : BaseDataSource(connectionChecker) {

    /** The verification service; its bodies come in the wallet's envelope (ServiceBuilder). */
    interface OtpVerificationService {
        @POST
        fun verifyOtp(@Url url: String, @Body request: OtpVerificationRequest): Single<Response<OtpVerificationResponse>>
    }

    fun verifyOtp(otpInfo: OtpInfo, otpCode: String): Single<Result<OtpStatus, FailureType>> =
        verifyOtpWithUrl(DEFAULT_VERIFICATION_PATH, otpInfo, otpCode)

    fun verifyOtpWithUrl(url: String, otpInfo: OtpInfo, otpCode: String): Single<Result<OtpStatus, FailureType>> =
        service.verifyOtp(url, OtpVerificationRequest(otpInfo.multifactorAuthId, otpInfo.target, otpCode))
            .mapToResult(statusMapper)

    private val statusMapper = object : DataToDomainMapper<OtpVerificationResponse, OtpStatus> {
        override fun mapDataToDomain(input: OtpVerificationResponse): OtpStatus =
            OtpStatus.valueOf(requireNotNull(input.status) { "no OTP status" }.uppercase())
    }

    companion object {
        const val DEFAULT_VERIFICATION_PATH = "otp/verify"
    }
}
