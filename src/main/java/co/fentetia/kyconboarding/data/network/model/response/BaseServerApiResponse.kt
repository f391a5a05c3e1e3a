/*
 * Generic Gson envelope pairing a payload of type T under "data" with response metadata;
 * subclasses fix T to a concrete payload type.
 */
package co.fentetia.kyconboarding.data.network.model.response

import com.google.gson.annotations.SerializedName

open class BaseServerApiResponse<T>(
    @SerializedName("data")
    var data: T? = null,

    @SerializedName("metadata")
    val metadata: MetadataResponse? = null
)
