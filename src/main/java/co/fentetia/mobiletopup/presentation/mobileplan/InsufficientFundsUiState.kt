/*
 * Holds the insufficient-funds dialog's texts; it is Serializable so the dialog fragment can carry
 * it in its argument Bundle.
 */
package co.fentetia.mobiletopup.presentation.mobileplan

import java.io.Serializable

data class InsufficientFundsUiState(
    val title: String,
    val content: String,
    val positiveButtonText: String,
    val neutralButtonText: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -487513
    }
}
