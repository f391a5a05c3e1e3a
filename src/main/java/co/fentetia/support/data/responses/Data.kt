/*
 * Gson model pairing a field id with its list of topics.
 */
package co.fentetia.support.data.responses

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("fieldId")
    val fieldId: Long,
    @SerializedName("topics")
    val topics: List<Topic>
)
