/*
 * Gson wrapper whose data field holds the welcome content, null if absent.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class TalaStatusWelcomeResponse(
    @SerializedName("data")
    val data: TalaStatusWelcomeData? = null
)
