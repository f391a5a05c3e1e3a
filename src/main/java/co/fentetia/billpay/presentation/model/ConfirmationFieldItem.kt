package co.fentetia.billpay.presentation.model

/**
 * @property title The name of the field displayed to user.
 * @property value The value of the field displayed to user.
 * @property isHighlight Whether [value] is shown highlighted. By default it is not.
 */
data class ConfirmationFieldItem(
    val title: String,
    val value: String,
    val isHighlight: Boolean = false
)
