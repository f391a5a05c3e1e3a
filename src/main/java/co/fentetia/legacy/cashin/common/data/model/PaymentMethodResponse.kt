/*
 * Gson-mapped response holding the list read from the "payment_methods" key.
 */
package co.fentetia.legacy.cashin.common.data.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    @SerializedName("payment_methods")
    val paymentMethods: List<PaymentMethod>
)
