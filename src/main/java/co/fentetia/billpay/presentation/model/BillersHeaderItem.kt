package co.fentetia.billpay.presentation.model

/**
 * Header item declared as an object, so every use shares one instance.
 */
object BillersHeaderItem : HeaderItem()
