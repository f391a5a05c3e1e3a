/*
 * Describes the input-validation response as the shared Atlas response wrapper, carrying a
 * validity flag and a list of per-field errors. Keep retains these classes when the code is
 * shrunk.
 */
package co.fentetia.atlas.tiab.cashout.data

import androidx.annotation.Keep
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas
import com.google.gson.annotations.SerializedName

@Keep
class CashoutValidationResponseDto(
    data: ValidationResponseData? = null, metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<CashoutValidationResponseDto.ValidationResponseData>(data, metadata) {

    @Keep
    data class ValidationResponseData(
        val valid: Boolean?,
        val fieldErrors: MutableList<FieldErrorDto>?
    ) : co.fentetia.atlas.datasource.model.ResponseDataAtlas

    /**
     * The serialized names match the property names, so renaming only the Kotlin property leaves
     * the JSON mapping intact.
     */
    @Keep
    data class FieldErrorDto(
        @SerializedName("fieldName") val fieldName: String,
        @SerializedName("code") val code: String,
        @SerializedName("message") val message: String
    )
}
