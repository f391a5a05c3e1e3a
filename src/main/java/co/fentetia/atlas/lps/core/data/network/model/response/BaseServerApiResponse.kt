/*
 * Generic response envelope; Gson fills the nullable data payload and metadata from JSON.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

open class BaseServerApiResponse<T>(
    @field:SerializedName("data") var data: T? = null,
    @field:SerializedName("metadata") val metadata: MetadataResponse? = null
)
