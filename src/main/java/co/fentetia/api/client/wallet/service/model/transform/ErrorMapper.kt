/*
 * Converts a raw API result carrying an enveloped response into one whose failure is an
 * AccountApiError and whose success is the unwrapped data. In mapErrors, HTTP failures are
 * classified by status code, often by decoding the error body as another envelope, while I/O and
 * call failures are classified by exception type. Exceptions thrown while mapping HTTP failures
 * are caught there, and successes still pass through validate.
 */
package co.fentetia.api.client.wallet.service.model.transform

import co.fentetia.api.client.wallet.Serializer
import co.fentetia.api.client.wallet.model.AccountApiError
import co.fentetia.api.client.wallet.model.AuthenticationError
import co.fentetia.api.client.wallet.model.BadRequestError
import co.fentetia.api.client.wallet.model.ErrorResponse
import co.fentetia.api.client.wallet.model.InvalidSession
import co.fentetia.api.client.wallet.model.IoError
import co.fentetia.api.client.wallet.model.NetworkError
import co.fentetia.api.client.wallet.model.NoInternetConnection
import co.fentetia.api.client.wallet.model.OtpVerificationRequired
import co.fentetia.api.client.wallet.model.ParsingError
import co.fentetia.api.client.wallet.model.PreconditionFailed
import co.fentetia.api.client.wallet.model.RequestTimeout
import co.fentetia.api.client.wallet.model.ServiceUnavailable
import co.fentetia.api.client.wallet.model.ServiceUnavailableInternalFailure
import co.fentetia.api.client.wallet.model.TooManyAttemptsError
import co.fentetia.api.client.wallet.model.UnexpectedError
import co.fentetia.api.client.wallet.model.ValidServerError
import co.fentetia.api.client.wallet.service.model.EnvelopedResponse
import co.fentetia.api.client.wallet.service.model.OtpVerificationRequiredErrorResponse
import co.fentetia.api.client.wallet.service.model.error.InternalFailureErrorResponse
import failure.ApiFailure
import failure.CallFailure
import failure.HttpFailure
import failure.IoFailure
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import result.ApiResult
import result.asFailure

/**
 * Status that mapHttpError maps to TooManyAttemptsError.
 */
internal const val HTTP_TOO_MANY_ATTEMPTS = 429

inline private fun <reified T> HttpFailure.envelopedResponseData(): T {
    val json = Serializer.decodeFromString<EnvelopedResponse<T>>(body)
    return json.data!!
}

/**
 * Returns the metadata error strings of the body decoded as an envelope with Unit data; a decode
 * failure throws SerializationException, which mapErrors reports as ParsingError.
 */
private fun HttpFailure.envelopedResponseErrors(): List<String> {
    val json = Serializer.decodeFromString<EnvelopedResponse<Unit>>(body)
    return json.metadata.errors
}

/**
 * A SerializationException is reported as ParsingError; any other exception becomes the cause of
 * an UnexpectedError.
 */
private fun CallFailure.mapCallErrors(): AccountApiError {
    val ex = exception
    return when (ex) {
        is SerializationException -> ParsingError(cause = ex)
        else -> UnexpectedError.WithThrowable(cause = ex)
    }
}

/**
 * The inner when maps only the failure side and leaves the envelope as it is; the outer when then
 * unwraps a success through validate.
 */
internal fun <T> ApiResult<ApiFailure, EnvelopedResponse<T>>.mapErrors(): ApiResult<AccountApiError, T> {
    return when (
        val mappedResult: ApiResult<AccountApiError, EnvelopedResponse<T>> = when (this) {
            is ApiResult.Success -> ApiResult.Success(data = data)
            is ApiResult.Failure -> ApiResult.Failure(
                error = when (val failure = error) {
                    is HttpFailure -> try {
                        failure.mapHttpError()
                    } catch (ex: SerializationException) {
                        // Covers any mapHttpError branch whose body does not decode, such as a 400
                        // whose body is not an envelope.
                        ParsingError(cause = ex)
                    } catch (ex: Exception) {
                        // Also turns the NullPointerException from !! into a failure, as when a
                        // 403 or 502 envelope has no data.
                        UnexpectedError.WithThrowable(cause = ex)
                    }
                    is IoFailure -> failure.mapIoError()
                    is CallFailure -> failure.mapCallErrors()
                }
            )
        }
    ) {
        is ApiResult.Success -> mappedResult.data.validate()
        is ApiResult.Failure -> mappedResult
    }
}

/**
 * Only 400, 412 and 503 read error strings from the body. 401 and 429 ignore the body. 403 and 502
 * need data in the envelope. Any other status keeps the HTTP message and the raw body.
 */
private fun HttpFailure.mapHttpError(): ErrorResponse = when (status) {
    400 -> BadRequestError(errors = envelopedResponseErrors())
    401 -> InvalidSession
    403 -> otpVerificationRequired()
    412 -> PreconditionFailed(errors = envelopedResponseErrors())
    HTTP_TOO_MANY_ATTEMPTS -> TooManyAttemptsError
    502 -> serviceUnavailableInternal()
    503 -> ServiceUnavailable(errors = envelopedResponseErrors())
    else -> ValidServerError(massage = message, body = body)
}

/**
 * A SocketTimeoutException becomes RequestTimeout, a ConnectException becomes
 * NoInternetConnection, and anything else becomes NetworkError, each keeping the exception as its
 * cause.
 */
private fun IoFailure.mapIoError(): IoError = when (exception) {
    is SocketTimeoutException -> RequestTimeout(cause = exception)
    is ConnectException -> NoInternetConnection(cause = exception)
    else -> NetworkError(cause = exception)
}

/**
 * Throws if the body does not decode or has null data; mapErrors catches both.
 */
private fun HttpFailure.otpVerificationRequired(): AuthenticationError {
    val json = Serializer.decodeFromString<EnvelopedResponse<OtpVerificationRequiredErrorResponse>>(body)
    val data = json.data!!
    return OtpVerificationRequired(
        multiFactorAuthId = data.multifactorAuthId,
        target = data.target,
        codeLength = data.codeLength,
    )
}

/**
 * Missing type, message or display message become empty strings, so only a missing data object
 * throws.
 */
private fun HttpFailure.serviceUnavailableInternal(): ServiceUnavailableInternalFailure {
    val json = Serializer.decodeFromString<EnvelopedResponse<InternalFailureErrorResponse>>(body)
    val data = json.data!!
    return ServiceUnavailableInternalFailure(
        type = data.type ?: "",
        message = data.message ?: "",
        displayMessage = data.displayMessage ?: "",
    )
}

/**
 * Metadata errors are checked first, so an envelope with errors fails even when data is present;
 * errors ["a", "b"] give the message "a, b" from joinToString's default separator.
 */
private fun <T> EnvelopedResponse<T>.validate(): ApiResult<UnexpectedError, T> {
    val errors: List<String> = metadata.errors
    return if (errors.isEmpty()) {
        val output = data
        // With no errors, null data is still a failure, so a success always holds non-null data.
        if (output == null) {
            ApiResult.Failure(UnexpectedError.WithMessage(message = "data was null"))
        } else {
            ApiResult.Success(output)
        }
    } else {
        UnexpectedError.WithMessage(message = errors.joinToString()).asFailure()
    }
}
