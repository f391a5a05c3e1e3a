package co.fentetia.billpay.presentation.model

/**
 * @property name The name of the payment destination.
 */
data class DestinationNameFieldItem(val name: String) : FieldItem()
