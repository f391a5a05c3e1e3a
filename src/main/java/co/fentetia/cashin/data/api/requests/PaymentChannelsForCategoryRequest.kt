/*
 * Wraps CategoryPaymentChannelsRequestData under the JSON key type, producing a body shaped like
 * {"type":{"category":...}}.
 */
package co.fentetia.cashin.data.api.requests

import com.google.gson.annotations.SerializedName

class PaymentChannelsForCategoryRequest(
    @SerializedName("type")
    val data: CategoryPaymentChannelsRequestData
)
