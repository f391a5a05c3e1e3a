/*
 * Gson payload model: the ticket field id and its top-level topics.
 */
package co.fentetia.support.zendesk.data.responses

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("fieldId")
    val fieldId: Long,
    @SerializedName("topics")
    val topics: List<Topic>
)
