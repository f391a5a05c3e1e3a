/*
 * Runs a call that produces a result and turns anything it throws into an Error, except
 * CancellationException, which is rethrown so coroutine cancellation still propagates. It also
 * reads data from a result: getDataOrNull gives null for an Error, and unwrapOrThrow throws the
 * stored throwable.
 */
@file:JvmName("RequestResultKt")

package co.fentetia.common.core.data.network

import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> runRequestCatching(call: suspend () -> RequestResult<T>): RequestResult<T> {
    return try {
        call()
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        // The throwable is stored as it is, without the mapToDomainError conversion that
        // safeApiCall applies.
        RequestResult.Error(ex)
    }
}

fun <T> RequestResult<T>.getDataOrNull(): T? = when (this) {
    is RequestResult.Error -> null
    is RequestResult.Success -> data
}

/**
 * The return type is nullable even though an Error throws, so callers get T? here, while
 * unwrapResultOrThrow returns T exactly.
 */
fun <T> RequestResult<T>.unwrapOrThrow(): T? =
    when (this) {
        is RequestResult.Error -> throw throwable
        is RequestResult.Success -> data
    }

/** The same, for callers that pass the result in: Success gives its data as it is typed. */
@JvmName("unwrapResultOrThrow")
fun <T> unwrapOrThrow(result: RequestResult<T>): T =
    when (result) {
        is RequestResult.Error -> throw result.throwable
        is RequestResult.Success -> result.data
    }
