/*
 * Top-level config response holding identifiers, an mnoCode and the app config.
 */
package co.fentetia.legacy.config.model

import com.google.gson.annotations.SerializedName

data class AppConfigResponse(
        @SerializedName("session_id")
        val sessionId: String? = null,
        @SerializedName("personID")
        val personId: String? = null,

        @SerializedName("mno_code")
        val mnoCode: String? = null,

        @SerializedName("data")
        val appConfig: AppConfig? = AppConfig()
)
