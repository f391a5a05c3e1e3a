/*
 * Describes one application task by its type, plus an optional survey URL or document name.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ApplicationTask(
    @SerializedName("type") val type: ApplicationTaskType?,
    @SerializedName("surveyUrl") val surveyUrl: String? = null,
    @SerializedName("documentName") val documentName: String? = null,
)
