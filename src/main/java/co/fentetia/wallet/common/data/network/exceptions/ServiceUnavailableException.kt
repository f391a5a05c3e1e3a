/*
 * Exception that carries only a list of error message strings for callers.
 */
package co.fentetia.wallet.common.data.network.exceptions

class ServiceUnavailableException(
    val errorMessages: List<String>
) : Exception()
