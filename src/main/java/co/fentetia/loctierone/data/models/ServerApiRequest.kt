package co.fentetia.loctierone.data.models

import com.google.gson.annotations.SerializedName

/**
 * @param D - request data type
 */
open class ServerApiRequest<D>(
    @SerializedName("data")
    var data: D
)
