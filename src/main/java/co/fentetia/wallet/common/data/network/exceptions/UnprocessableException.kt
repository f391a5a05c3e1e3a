/*
 * Exception that pairs a list of error messages with an integer error code.
 */
package co.fentetia.wallet.common.data.network.exceptions

class UnprocessableException(
    val errorMessages: List<String>,
    val errorCode: Int
) : Exception()
