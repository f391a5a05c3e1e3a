/*
 * Request body that carries one numeric userId, which Gson serializes under the key userId.
 */
package co.fentetia.atlas.auth.data.requests

import com.google.gson.annotations.SerializedName

data class PartnerAuthTokenRequestDto(
    @SerializedName("userId")
    val userId: Long
)
