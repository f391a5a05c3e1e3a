/*
 * Represents unexpected account API failures, carrying either a text message or a throwable cause.
 */
package co.fentetia.api.client.wallet.model

import kotlin.jvm.JvmInline

sealed interface UnexpectedError : AccountApiError {
    @JvmInline
    value class WithMessage(val message: String) : UnexpectedError

    @JvmInline
    value class WithThrowable(val cause: Throwable) : UnexpectedError
}
