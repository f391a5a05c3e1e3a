package co.fentetia.api.client.wallet.model

import java.io.IOException

/**
 * Represents some IO error that prevented account
 * information from being retrieved at some time aside from
 * a bad request or authentication error
 */
sealed interface IoError : AccountApiError {
    /**
     * Each subtype keeps the underlying IOException here for logging or rethrowing.
     */
    val cause: IOException
}
