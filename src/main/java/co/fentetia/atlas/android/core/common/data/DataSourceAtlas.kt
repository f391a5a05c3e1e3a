/*
 * Maps failures on reactive response streams into a fixed set of exception types for data-source
 * subclasses. The error-resume transformers swap each upstream error for the result of
 * toKnownException. The success-check transformers throw from buildErrorResponseException when
 * response.f() returns false. toBody and toData unwrap nullable fields, and requireFieldNotNull
 * turns a missing one into InvalidResponseException.
 */
package co.fentetia.atlas.android.core.common.data

import Ll.I_2
import ab.b_2
import co.fentetia.atlas.android.core.webapi.NoConnectionException
import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.atlas.datasource.exception.validation.PinChangeRequiredException
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import com.google.gson.stream.MalformedJsonException
import io.reactivex.B_2
import io.reactivex.G_2
import io.reactivex.Maybe
import io.reactivex.q_2
import java.io.IOException
import javax.net.ssl.SSLHandshakeException

/**
 * Compared in buildErrorResponseException with the status code in the error metadata, where it
 * becomes InvalidSessionException.
 */
const val STATUS_INVALID_SESSION = 401

/**
 * A status code of 1106 in the error metadata becomes PinChangeRequiredException in
 * buildErrorResponseException.
 */
const val STATUS_PASSWORD_CHANGE_REQUIRED = 1106

internal const val INTERNAL_CODE_OTP_REQUIRED = 80001

abstract class DataSourceAtlas {

    protected fun <T> onErrorResumeWithKnownError(): G_2<T, T> = G_2 { responseSingle ->
        responseSingle.G { throwable: Throwable -> B_2.s(throwable.toKnownException()) }
    }

    protected fun <T> onMaybeErrorResumeWithKnownError(): q_2<T, T> = q_2 { responseMaybe ->
        responseMaybe.y { e: Throwable -> Maybe.n(e.toKnownException()) }
    }

    protected fun <T> onMaybeSuccessCheckAndThrowResponseError(): q_2<I_2<T>, I_2<T>> =
        q_2 { responseMaybe ->
            responseMaybe.l { response ->
                if (!response.f()) {
                    throw buildErrorResponseException(ParsedResponse(response))
                }
            }
        }

    protected fun <T> onSuccessCheckAndThrowResponseError(): G_2<I_2<T>, I_2<T>> =
        G_2 { responseSingle ->
            responseSingle.r { response ->
                if (!response.f()) {
                    throw buildErrorResponseException(ParsedResponse(response))
                }
            }
        }

    /**
     * The predicate keeps a response only when it.b() is not among responseCodes, so an empty
     * vararg keeps every response.
     */
    protected fun <T> responseCodeFilter(vararg responseCodes: Int): ((I_2<T>) -> Boolean) =
        { !responseCodes.contains(it.b()) }

    protected fun <B : BaseResponseAtlas<D>, D : ResponseDataAtlas> I_2<B>.toBody(): B =
        requireFieldNotNull(a(), "Body is null in ${I_2::class.java.name}")

    protected fun <B : BaseResponseAtlas<D>, D : ResponseDataAtlas> B.toData(): D =
        requireFieldNotNull(data, "Data is null in ${javaClass.name}")

    private fun <T> requireFieldNotNull(field: T?, message: String): T = field
        ?: throw InvalidResponseException(message)

    /**
     * Branch order matters because MalformedJsonException and SSLHandshakeException are both
     * IOException subclasses. Placed after the IOException branch, they would be caught there
     * instead. Unmatched errors are wrapped, keeping their message and the original as cause.
     */
    internal fun Throwable.toKnownException(): Throwable = when (this) {
        is NoConnectionException -> NoConnectionException()
        is MalformedJsonException -> InvalidResponseException(cause = this)
        is SSLHandshakeException -> this
        is IOException -> b_2.a.a(this)
        is BadResponseException,
        is InvalidResponseException,
        -> this
        else -> InvalidResponseException(message, this)
    }

    /**
     * let runs on a null code too, so a missing error body or metadata falls to the else branch.
     * For example, 401 yields InvalidSessionException, and 500 or null yields
     * InvalidResponseException carrying the URL, internal status and body.
     */
    protected fun buildErrorResponseException(response: ParsedResponse<*>): Exception =
        response.errorResponseAtlas?.metadata?.statusCode.let {
            when (it) {
                STATUS_INVALID_SESSION -> InvalidSessionException()
                STATUS_PASSWORD_CHANGE_REQUIRED -> PinChangeRequiredException()
                else -> InvalidResponseException(response.requestUrl, statusCode = response.internalStatusCode, responseBody = response.errorBody)
            }
        }
}
