/*
 * Exception whose nullable server message also becomes its Throwable message; two instances with
 * the same message compare equal.
 */
package co.fentetia.wallet.common.data.network.exceptions

data class ValidServerErrorException(
    val serverMessage: String?
) : Exception(serverMessage)
