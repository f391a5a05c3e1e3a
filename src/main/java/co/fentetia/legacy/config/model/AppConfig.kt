/*
 * Gson model of the "data" config section.
 */
package co.fentetia.legacy.config.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists. A missing app_experience key then
 * yields "", while the other missing keys yield null.
 */
data class AppConfig @JvmOverloads constructor(
        @SerializedName("data_experiments")
        val dataExperimentsConfig: DataExperimentsConfig? = null,
        @SerializedName("facebook_login")
        val facebookConfig: FacebookConfig? = null,
        @SerializedName("app_experience")
        val appExperience: String? = "",
        @SerializedName("ab_testing_segments")
        val abTestingSegments: List<String>? = null
)
