/*
 * A response whose data holds one challenge string, which Gson reads from the JSON key
 * "challenge".
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

import com.google.gson.annotations.SerializedName

/**
 * The data argument defaults to null and goes straight to BaseResponseAtlas, so the base class
 * holds it.
 */
class BiometricOptionsResponseDto(
    data: BiometricOptionsData? = null,
) :
    BaseResponseAtlas<BiometricOptionsResponseDto.BiometricOptionsData>(data = data) {
    data class BiometricOptionsData(
        @SerializedName("challenge")
        val challenge: String,
    ) : ResponseDataAtlas
}
