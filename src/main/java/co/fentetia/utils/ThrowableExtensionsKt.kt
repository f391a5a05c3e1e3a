/*
 * Classifies throwables as session or network errors and converts data-layer failures (I/O, TLS,
 * Retrofit HTTP, server-driven UI serialization) into the domain exceptions that callers check
 * for.
 */
@file:JvmName("ThrowableExtensionsKt")

package co.fentetia.utils

import co.fentetia.common.core.domain.exceptions.AccountNotFoundException
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.core.domain.exceptions.HttpNotFoundException
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.exceptions.NoConnectionException
import co.fentetia.common.core.domain.exceptions.PinChangeRequiredException
import co.fentetia.sdui.serializer.SDUISerializationException

import java.io.IOException

import javax.net.ssl.SSLHandshakeException

import retrofit2.HttpException

/**
 * A null receiver yields false, as does any type not listed.
 */
fun Throwable?.isSessionError() =
    this?.let { it is InvalidSessionException || it is PinChangeRequiredException } == true

fun Throwable?.isNetworkError() =
    this?.let {
        it is NetworkErrorException || it is NoConnectionException || it is SSLHandshakeException
    } == true

/** The name under which the repositories call [mapToDomainError]. */
fun Throwable.toThrowable(): Throwable = mapToDomainError()

/**
 * Branch order matters: SSLHandshakeException is an IOException, so it is checked first to keep it
 * out of IOExceptionMapper, where it would become NetworkErrorException.
 */
internal fun Throwable.mapToDomainError(): Throwable = when (this) {
    is SSLHandshakeException -> this
    is IOException -> IOExceptionMapper.map(this)
    is BadResponseException -> this
    is InvalidResponseException -> this
    is HttpNotFoundException -> this
    is HttpException -> when (this.code()) {
        // Statuses outside 400, 401, 404 and 409, such as 500, return the HttpException unchanged.
        401 -> InvalidSessionException(this)
        400 -> BadResponseException(this)
        404 -> HttpNotFoundException(this)
        409 -> HttpConflictException(this)
        else -> this
    }
    is AccountNotFoundException -> this
    is SDUISerializationException -> {
        // Returns the mapped cause instead, so an IOException cause becomes NetworkErrorException,
        // but a null cause, or one that maps to the generic InvalidResponseException, keeps the
        // serialization exception itself.
        cause
            ?.mapToDomainError()
            ?.let { mappedErr -> if (mappedErr !is InvalidResponseException) mappedErr else null }
            ?: this
    }
    else -> InvalidResponseException(this.message, this)
}
