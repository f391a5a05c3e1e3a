package co.fentetia.legacy.model

import com.google.gson.annotations.SerializedName

/**
 * Object of this class describes a single key-value pair.
 */
data class DisplayField(
        @SerializedName("key")
        val key: String,

        @SerializedName("value")
        val value: String
)
