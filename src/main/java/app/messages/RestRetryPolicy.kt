package app.messages

import java.util.concurrent.TimeUnit

/**
 * Retry policy for REST requests.
 */
data class RestRetryPolicy(
    val regular: Int,
    val aggressive: Int,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val backoffMultiplier: Int,
    val maxRetries: Int
)
