/*
 * Exception that carries only a list of error message strings.
 */
package co.fentetia.wallet.common.data.network.exceptions

class PreconditionFailedException(
    val errorMessages: List<String>
) : Exception()
