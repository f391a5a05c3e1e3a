/*
 * Gson wrapper for the benefits payload; data is null without a data key.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class UserStatusBenefitsResponse(
    @SerializedName("data")
    val data: StatusBenefitsData? = null
)
