/*
 * Gson-mapped title, footer and display_fields list, with JSON keys set by the annotations.
 */
package co.fentetia.legacy.model

import com.google.gson.annotations.SerializedName

data class LoanClaimingDetails(
        @SerializedName("title") val title: String,
        @SerializedName("footer") val footer: String,
        @SerializedName("display_fields") val displayFields: List<DisplayField>
) : BaseModel()
