/*
 * Calls the one-time-code endpoints for a cash-out and turns their responses into Rx results.
 * getOtp and verifyOtp both take their path values from CategoryDetails and run the response
 * through the same status check. Each then unwraps the body and maps any error with
 * toKnownException before it reaches the caller. getOtp drops the body and only signals
 * completion. verifyOtp builds its request body from the channel, details, inputs and code, then
 * maps the reply to a ValidationResult.
 */
package co.fentetia.atlas.tiab.cashout.data.otp.datasource

import co.fentetia.atlas.android.core.auth.exception.InvalidCredentialsException
import co.fentetia.atlas.android.core.auth.exception.UserLockedException
import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.data.otp.CashOutOtpApi
import co.fentetia.atlas.tiab.cashout.data.otp.mapper.VerifyOtpMapper
import co.fentetia.atlas.tiab.cashout.data.otp.requests.DisbursementInfoOtpRequestFactory
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer
import javax.inject.Inject
import retrofit2.Response

/**
 * Anvil binds this class as CashOutOtpRemoteDataSource in ActivityScope. That interface is empty,
 * so getOtp and verifyOtp can only be reached through this concrete type.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = CashOutOtpRemoteDataSource::class
)
internal class CashOutOtpRemoteDataSourceImpl @Inject constructor(
    private val api: CashOutOtpApi,
    private val requestFactory: DisbursementInfoOtpRequestFactory,
    private val verifyOtpMapper: VerifyOtpMapper
) : CashOutOtpRemoteDataSource, RxDataSourceAtlas() {
    /**
     * Path values come from details: channelTypeId is details.type, productItemId is the
     * disbursement's drawId and product is its product. ignoreElement turns the body into plain
     * completion, so callers learn only of success or a mapped error.
     */
    fun getOtp(
        channel: Channel,
        details: CategoryDetails,
        amount: Map<Int, RequiredDataInput>
    ): Completable = api.sendOtp(
        channelTypeId = details.type,
        productItemId = details.disbursementData.drawId,
        product = details.disbursementData.product
    ).compose(onSuccessCheckResendOtpOrThrowResponseError())
        .map { it.toBody() }
        .onErrorResumeNext { Single.error(it.toKnownException()) }
        .ignoreElement()

    // Rejects unsuccessful responses; a 403 carrying a lock or invalid-credentials code becomes the matching auth exception.
    private fun <T : Any> onSuccessCheckResendOtpOrThrowResponseError(): SingleTransformer<Response<T>, Response<T>> =
        SingleTransformer { upstream ->
            upstream.doOnSuccess { response ->
                if (!response.isSuccessful) when (response.code()) {
                    // Only a 403 has its body parsed for an internal code; every other failing
                    // status goes straight to the generic response error.
                    403 -> {
                        val parsedResponse = ParsedResponse(response)
                        // For example, a 403 whose internal code is 40305 throws
                        // UserLockedException, and one with 40306 throws
                        // InvalidCredentialsException. Any other code gives the generic error, and
                        // every one of these still passes through toKnownException afterwards.
                        when (parsedResponse.internalErrorCode) {
                            40305 -> throw UserLockedException()
                            40306 -> throw InvalidCredentialsException()
                            else -> throw buildErrorResponseException(parsedResponse)
                        }
                    }

                    else -> throw buildErrorResponseException(ParsedResponse(response))
                }
            }
        }

    /**
     * Exceptions thrown inside doOnSuccess become errors on the Single, which
     * the known-error mapping (toKnownException) then handles. The mapper runs only on bodies from successful
     * responses.
     */
    fun verifyOtp(
        channel: Channel,
        details: CategoryDetails,
        amount: Map<Int, RequiredDataInput>,
        otpCode: String
    ): Single<ValidationResult> =
        api.verifyOtpCode(
            channelTypeId = details.type,
            productItemId = details.disbursementData.drawId,
            product = details.disbursementData.product,
            disbursementInfoOtpRequest = requestFactory.getRequest(channel, details, amount, otpCode)
        )
            .compose(onSuccessCheckResendOtpOrThrowResponseError())
            .map { it.toBody() }
            .map(verifyOtpMapper::mapDataToDomain)
            .onErrorResumeNext { Single.error(it.toKnownException()) }
}
