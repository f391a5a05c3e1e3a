/*
 * Gson model of a response body whose "data" array holds activity tasks, any entry of which may be
 * null.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ActivityTaskFetchResponse(
    @SerializedName("data") val data: List<ActivityTaskItemResponse?>
)
