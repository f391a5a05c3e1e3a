/*
 * Error wrapping optional text that falls back to "No Message" when null; the Throwable
 * constructor passes the throwable's toString(), so a null throwable also gives "No Message".
 */
package co.fentetia.common.errorhandling.presentation

data class GeneralError(val generalErrorMessage: String?):
    ActionableError(
        message = generalErrorMessage ?: "No Message"
    ) {
    constructor(throwable: Throwable?) : this(throwable?.toString())
}
