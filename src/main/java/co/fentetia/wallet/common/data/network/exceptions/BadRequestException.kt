/*
 * Exception that carries a list of error message strings for the caller to show or inspect.
 */
package co.fentetia.wallet.common.data.network.exceptions

class BadRequestException(
    val errorMessages: List<String>
) : Exception()
