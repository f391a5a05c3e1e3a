/*
 * Gson-mapped task with a nullable type that has no default, so Kotlin callers must pass it, plus
 * an optional survey URL and document name.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ApplicationTask(
    @SerializedName("type") val type: ApplicationTaskType?,
    @SerializedName("surveyUrl") val surveyUrl: String? = null,
    @SerializedName("documentName") val documentName: String? = null
)
