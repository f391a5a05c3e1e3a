/*
 * Wraps PaymentCredentialsRequestData under the JSON key cashin_channel to form the request body.
 */
package co.fentetia.cashin.data.api.requests

import com.google.gson.annotations.SerializedName

class PaymentCredentialsRequest(
    @SerializedName("cashin_channel")
    val data: PaymentCredentialsRequestData
)
