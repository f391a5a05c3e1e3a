/*
 * Gson request body for a draw. SerializedName keeps each JSON key equal to its property name even
 * if the property is renamed. With Gson's default settings, optional fields left null are omitted
 * from the JSON.
 */
package co.fentetia.atlas.lps.core.data.network.model.request

import com.google.gson.annotations.SerializedName

data class DrawRequest(
    @SerializedName("accountId")
    val accountId: Long,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("dueDate")
    val dueDate: String? = null,
    @SerializedName("cycleCount")
    val cycleCount: Int? = null,
    @SerializedName("cadence")
    val cadence: String? = null,
    @SerializedName("consentFlowType")
    val consentFlowType: String? = null,
)
