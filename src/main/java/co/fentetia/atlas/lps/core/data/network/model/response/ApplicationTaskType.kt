/*
 * Lists the two task kinds, each matched to its exact serialized string.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

enum class ApplicationTaskType {
    @SerializedName("SURVEY")
    SURVEY,
    @SerializedName("DOCUMENT")
    DOCUMENT,
}
