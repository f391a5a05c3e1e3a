/*
 * Gson model of welcome content: subtext lines, header, icon and benefit strings, and a first-time
 * flag, each null when its key is absent.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class TalaStatusWelcomeData(
    @SerializedName("subtext")
    val subtext: List<String>? = null,
    @SerializedName("isFirstTime")
    val isFirstTime: Boolean? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("welcomeIcon")
    val welcomeIcon: String? = null,
    @SerializedName("benefit")
    val benefit: String? = null
)
