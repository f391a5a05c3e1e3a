package co.fentetia.common.core.data.network

import kotlinx.coroutines.delay

/**
 * Runs [block] up to [times] times until [predicate] accepts its result (by default, until it
 * succeeds), waiting between attempts with a delay that starts at [initialDelay], grows by
 * [factor] and is capped at [maxDelay]. The last attempt's result is returned either way.
 */
suspend fun <T> retry(
    times: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend () -> RequestResult<T>,
    predicate: (RequestResult<T>) -> Boolean,
): RequestResult<T> {
    var currentDelay = initialDelay
    repeat(times - 1) {
        val result = block()
        if (predicate(result)) return result
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block()
}

/**
 * Runs [block] until it succeeds, at most three times, first waiting [initialDelay] ms between
 * attempts, then twice that, capped at a second.
 */
suspend fun <T> retry(
    initialDelay: Long = 100L,
    block: suspend () -> RequestResult<T>,
): RequestResult<T> =
    retry(3, initialDelay, maxOf(initialDelay, 1000L), 2.0, block) { it is RequestResult.Success }
