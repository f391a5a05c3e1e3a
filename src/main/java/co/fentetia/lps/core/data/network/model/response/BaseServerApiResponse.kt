/*
 * Generic server envelope with a mutable typed data payload and read-only metadata, both null when
 * absent from the JSON.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

open class BaseServerApiResponse<T>(
    @SerializedName("data") var data: T? = null,
    @SerializedName("metadata") val metadata: MetadataResponse? = null
)
