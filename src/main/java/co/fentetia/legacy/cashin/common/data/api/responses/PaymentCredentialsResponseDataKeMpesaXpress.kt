/*
 * Credentials model that reads only amount_due, as a nullable Double.
 */
package co.fentetia.legacy.cashin.common.data.api.responses

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsResponseDataKeMpesaXpress(

    @SerializedName("amount_due")
    val amountDue: Double?

)
