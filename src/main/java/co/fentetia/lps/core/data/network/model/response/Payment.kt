/*
 * Holds a payment amount, currency code and overpayment amount. Each field is nullable, defaults
 * to null and is a var, so it can be set after construction.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("currencyCode")
    var currencyCode: String? = null,
    @SerializedName("overPaymentAmount")
    var overPaymentAmount: Double? = null
)
