/*
 * Gson model pairing a required header with an optional list of benefit rows.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class StatusBenefits(
        @SerializedName("header")
        val header: Header,
        @SerializedName("rows")
        val rows: List<StatusBenefit>? = null
)
