/*
 * Gson maps the JSON strings SURVEY and DOCUMENT to these constants.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

enum class ApplicationTaskType {
    @SerializedName("SURVEY") SURVEY,
    @SerializedName("DOCUMENT") DOCUMENT
}
