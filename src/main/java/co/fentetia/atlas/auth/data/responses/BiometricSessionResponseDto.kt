/*
 * A response that carries a session's userId and sessionId, each bound to its JSON key by
 * @SerializedName.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

import com.google.gson.annotations.SerializedName

/**
 * As in the other biometric responses, data is nullable with a null default and is handed to
 * BaseResponseAtlas.
 */
class BiometricSessionResponseDto(
    data: BiometricSessionData? = null,
) :
    BaseResponseAtlas<BiometricSessionResponseDto.BiometricSessionData>(
        data = data,
    ) {
    /**
     * Here userId is a non-null Long, unlike the nullable userId in AtlasRegisterUserData.
     */
    data class BiometricSessionData(
        @SerializedName("userId")
        val userId: Long,
        @SerializedName("sessionId")
        val sessionId: String
    ) : ResponseDataAtlas
}
