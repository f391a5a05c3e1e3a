/*
 * Turns Retrofit responses delivered as RxJava Singles into Result values that hold either a
 * mapped domain object or a FailureType paired with an exception. Subclasses call mapToResult on
 * each request. A successful response has its body extracted. An HTTP error response is classified
 * by status code, with its error body parsed through CachedGson. A thrown error is classified by
 * its type and by device connectivity. The only state is the ConnectionChecker, whose context is
 * read only when an IOException must be sorted into offline, timeout or other network error.
 */
package co.fentetia.wallet.common.data.network

import androidx.annotation.VisibleForTesting
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility
import co.fentetia.gson.CachedGson
import co.fentetia.wallet.common.Failure
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.Success
import co.fentetia.wallet.common.data.network.exceptions.BadRequestException
import co.fentetia.wallet.common.data.network.exceptions.InvalidSessionException
import co.fentetia.wallet.common.data.network.exceptions.NetworkErrorException
import co.fentetia.wallet.common.data.network.exceptions.OtpVerificationRequiredException
import co.fentetia.wallet.common.data.network.exceptions.PreconditionFailedException
import co.fentetia.wallet.common.data.network.exceptions.ServiceUnavailableException
import co.fentetia.wallet.common.data.network.exceptions.ServiceUnavailableTimeOutException
import co.fentetia.wallet.common.data.network.exceptions.TooManyAttemptsException
import co.fentetia.wallet.common.data.network.exceptions.UnexpectedServerResponseException
import co.fentetia.wallet.common.data.network.exceptions.UnprocessableException
import co.fentetia.wallet.common.data.network.exceptions.ValidServerErrorException
import co.fentetia.wallet.common.data.network.model.InternalFailureErrorResponse
import co.fentetia.wallet.common.data.network.model.OtpVerificationRequiredErrorResponse
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * These are the statuses that parseFailure matches; any code not listed here, such as 500 or 404,
 * falls to the ValidServerError branch.
 */
@VisibleForTesting
const val STATUS_BAD_REQUEST = 400
@VisibleForTesting
const val STATUS_INVALID_SESSION = 401
@VisibleForTesting
const val STATUS_OTP_REQUIRED = 403
const val STATUS_PRECONDITION_FAILED = 412
@VisibleForTesting
const val STATUS_SERVICE_UNAVAILABLE = 503
@VisibleForTesting
const val STATUS_SERVICE_UNAVAILABLE_INTERNAL_ERROR = 502
@VisibleForTesting
const val STATUS_TOO_MANY_ATTEMPTS = 429
const val STATUS_UNPROCESSABLE_ENTITY = 422

abstract class BaseDataSource(private val connectionChecker: ConnectionChecker) {

    /**
     * Every path ends in a Result rather than an error signal. A non-2xx response goes to
     * parseFailure. The onErrorReturn step also catches exceptions thrown inside flatMap, such as
     * a failing !! in the error-body parsers, and these then count as UnexpectedServerResponse.
     * The mapper runs after onErrorReturn, so an exception it throws still reaches subscribers as
     * an error.
     */
    fun <I, O> Single<Response<I>>.mapToResult(
        mapper: DataToDomainMapper<I, O>
    ): Single<Result<O, FailureType>> =
        flatMap {
            if (it.isSuccessful) it.parseResponse() else it.toFailure()
        }.onErrorReturn { throwable ->
            throwable.toFailure()
        }.map { result ->
            when (result) {
                is Success -> Success(mapper.mapDataToDomain(result.value))
                is Failure -> Failure(result)
            }
        }

    // Helper Functions
    private fun <B> Response<B>.getBody(): B =
        requireNotNull(body())

    private fun <T> Response<T>.getError(): String? =
        errorBody()?.string()

    /**
     * Walks the cause chain, so an IOException whose cause is a SocketTimeoutException counts as a
     * timeout. The walk stops at a null cause or at a throwable that is its own cause.
     */
    private fun Throwable?.isTimeoutException(): Boolean {
        // Defensive Programming
        if (this == null) return false

        // If the exception is a Timeout Exception then true.
        if (this is SocketTimeoutException) {
            return true
        }

        // If the exception is not a Timeout Exception then recursively check for the Throwable's cause.
        return if (this != cause)
            cause.isTimeoutException()
        else
            false
    }

    private fun <T> Response<T>.parseFailure(): Failure<T, FailureType> =
        when (code()) {
            STATUS_BAD_REQUEST -> {
                Failure(ActionSpecificFailureType.BadRequestError,
                    BadRequestException(parseMessageErrorResponse().reasons))
            }
            STATUS_INVALID_SESSION -> {
                Failure(CommonFailureType.InvalidSession,
                    InvalidSessionException())
            }
            STATUS_OTP_REQUIRED -> {
                Failure(ActionSpecificFailureType.OtpVerificationRequired,
                    OtpVerificationRequiredException(parseOtpErrorResponse()))
            }
            STATUS_PRECONDITION_FAILED -> {
                Failure(ActionSpecificFailureType.PreconditionFailed,
                    PreconditionFailedException(parseMessageErrorResponse().reasons))
            }
            STATUS_UNPROCESSABLE_ENTITY -> {
                // Kept in a local so the one-shot error body is read only once while both its
                // reasons and its code are used.
                val metadata = parseMessageErrorResponse()
                Failure(ActionSpecificFailureType.UnprocessableEntity,
                    UnprocessableException(metadata.reasons, metadata.code))
            }
            STATUS_TOO_MANY_ATTEMPTS -> {
                Failure(ActionSpecificFailureType.TooManyAttemptsError,
                    TooManyAttemptsException())
            }
            STATUS_SERVICE_UNAVAILABLE_INTERNAL_ERROR -> {
                Failure(ActionSpecificFailureType.ServiceUnavailableInternalFailure,
                    ServiceUnavailableTimeOutException(parseServerInternalErrorResponse()))
            }
            STATUS_SERVICE_UNAVAILABLE -> {
                Failure(ActionSpecificFailureType.ServiceUnavailable,
                    ServiceUnavailableException(parseMessageErrorResponse().reasons))
            }
            else -> {
                Failure(ActionSpecificFailureType.ValidServerError,
                    ValidServerErrorException(getError()))
            }
        }

    private fun <T> Response<T>.parseMessageErrorResponse(): ErrorMetadata {
        // The anonymous TypeToken subclass keeps the generic argument, which erasure would
        // otherwise drop, so Gson knows the full envelope type.
        val errorParamType =
            object : TypeToken<EnvelopedResponse<Unit>>() {}.type

        // Metadata whose errors and errorCode are both null yields ErrorMetadata(emptyList(), 0).
        // An envelope with no metadata makes the !! throw, and mapToResult reports that as
        // UnexpectedServerResponse.
        return CachedGson.gson.fromJson<EnvelopedResponse<Unit>>(this.errorBody()?.charStream(), errorParamType).metadata!!.run {
            ErrorMetadata(errors ?: emptyList(), errorCode ?: 0)
        }
    }

    private fun <T> Response<T>.parseOtpErrorResponse(): OtpVerificationRequiredErrorResponse {
        val errorParamType =
            object : TypeToken<EnvelopedResponse<OtpVerificationRequiredErrorResponse>>() {}.type

        // Unlike the message parser, this reads the envelope's data field, which must be present
        // or the !! throws.
        return CachedGson.gson.fromJson<EnvelopedResponse<OtpVerificationRequiredErrorResponse>>(this.errorBody()?.charStream(), errorParamType).data!!
    }

    private fun <T> Response<T>.parseResponse(): Single<Result<T, FailureType>> {
        // When the body is null, requireNotNull in getBody throws IllegalArgumentException.
        // Catching it here turns a 2xx response with no body into an UnexpectedServerResponse
        // failure.
        return try { Single.just(Success(getBody())) } catch (cause: IllegalArgumentException) {
            Single.just(Failure(ActionSpecificFailureType.UnexpectedServerResponse, UnexpectedServerResponseException(cause)))
        }
    }

    private fun <T> Response<T>.parseServerInternalErrorResponse(): InternalFailureErrorResponse {
        val type =
            object : TypeToken<EnvelopedResponse<InternalFailureErrorResponse>>() {}.type

        // Reads the data field of the 502 envelope; a missing field throws and ends up as
        // UnexpectedServerResponse.
        return CachedGson.gson.fromJson<EnvelopedResponse<InternalFailureErrorResponse>>(this.errorBody()?.charStream(), type).data!!
    }

    private fun <T> Response<T>.toFailure() : Single<Failure<T, FailureType>> =
        Single.just(parseFailure())

    private fun <T> Throwable.toFailure() : Failure<T, FailureType> =
        when(this) {
            is IOException -> {
                // Connectivity is checked before timeout, so a socket timeout while the device is
                // offline is reported as NoInternetConnection.
                if (!DeviceNetworkUtility.isConnected(connectionChecker.context)) {
                    Failure(CommonFailureType.NoInternetConnection, this)
                } else {
                    if (isTimeoutException()) {
                        Failure(ActionSpecificFailureType.RequestTimeout, this)
                    } else {
                        // Only this IOException branch wraps the original throwable in a new
                        // exception; the other branches keep it as it is.
                        Failure(CommonFailureType.NetworkError, NetworkErrorException(this))
                    }
                }
            }
            else -> {
                // Any throwable that is not an IOException lands here, including a
                // NullPointerException from the error-body parsers.
                Failure(ActionSpecificFailureType.UnexpectedServerResponse, UnexpectedServerResponseException(this))
            }
        }

}
