/*
 * Gson topic node; nullable subtopics and value become empty in TicketFieldMapper.
 */
package co.fentetia.support.zendesk.data.responses

import com.google.gson.annotations.SerializedName

data class Topic(
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("subtopics")
    val subtopics: List<Topic>?,
    @SerializedName("value")
    val value: String?
)
