/*
 * Exception that wraps a non-null throwable as its cause.
 */
package co.fentetia.wallet.common.data.network.exceptions

class UnexpectedServerResponseException(cause: Throwable) : Exception(cause)
