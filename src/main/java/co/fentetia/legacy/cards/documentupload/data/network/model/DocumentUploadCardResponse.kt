/*
 * Gson shape of the card response. The deadline stays a nullable string until the mapper validates
 * and parses it.
 */
package co.fentetia.legacy.cards.documentupload.data.network.model

import com.google.gson.annotations.SerializedName

data class DocumentUploadCardResponse(
        @SerializedName("deadline") val deadline: String?
)
