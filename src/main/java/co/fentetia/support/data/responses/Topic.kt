/*
 * Gson model of one topic node that nests further Topic nodes to form a tree.
 */
package co.fentetia.support.data.responses

import com.google.gson.annotations.SerializedName

data class Topic(
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("subtopics")
    val subtopics: List<Topic>?,
    @SerializedName("value")
    val value: String?
)
