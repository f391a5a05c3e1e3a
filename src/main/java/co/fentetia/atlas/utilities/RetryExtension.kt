package co.fentetia.atlas.utilities

import co.fentetia.common.core.data.network.NetworkResult
import kotlinx.coroutines.delay

/**
 * Runs [block] until it returns a success, waiting between attempts with a delay
 * that grows by [factor] and is capped at [maxDelay].
 */
internal suspend fun <T> retryIO(
    times: Int = 3,
    initialDelay: Long = 100, // 0.1 second
    maxDelay: Long = 1000,    // 1 second
    factor: Double = 2.0,
    block: suspend () -> NetworkResult<T>
): NetworkResult<T> {
    var currentDelay = initialDelay

    // Makes times - 1 tries here; times of 1 or less goes straight to the final call.
    repeat(times - 1) {
        val result = block()

        when (result) {
            is NetworkResult.Success -> {
                return result
            }
            else -> Unit
        }

        delay(currentDelay)

        // Defaults wait 100 then 200 ms; further waits would cap at 1000.
        currentDelay = (currentDelay * factor)
            .toLong()
            .coerceAtMost(maxDelay)
    }

    return block() // last attempt
}
