/*
 * A response whose data holds a credentialId string, which Gson maps from the JSON key
 * "credentialId".
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

import com.google.gson.annotations.SerializedName

/**
 * The optional data argument is null by default and is passed to the BaseResponseAtlas constructor
 * instead of being stored in this class.
 */
class BiometricRegistrationResponseDto(
    data: BiometricRegistrationData? = null,
) :
    BaseResponseAtlas<BiometricRegistrationResponseDto.BiometricRegistrationData>(
        data = data,
    ) {
    data class BiometricRegistrationData(
        @SerializedName("credentialId")
        val credentialId: String
    ) : ResponseDataAtlas
}
