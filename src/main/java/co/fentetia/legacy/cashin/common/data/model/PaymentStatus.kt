/*
 * Holds a payment status as a plain string, with no Gson key mapping.
 */
package co.fentetia.legacy.cashin.common.data.model

data class PaymentStatus(val status: String)
