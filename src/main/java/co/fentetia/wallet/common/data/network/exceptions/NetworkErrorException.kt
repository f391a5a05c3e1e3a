/*
 * Exception that wraps an underlying throwable, which may be null, as its cause.
 */
package co.fentetia.wallet.common.data.network.exceptions

class NetworkErrorException(cause: Throwable?) : Exception(cause)
