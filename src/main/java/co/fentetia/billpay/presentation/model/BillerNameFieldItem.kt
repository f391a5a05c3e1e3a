package co.fentetia.billpay.presentation.model

/**
 * Form field item holding only the biller name string.
 */
data class BillerNameFieldItem(val billerName: String) : FieldItem()
