/*
 * A Room converter that turns a stored tag string into KycQuestionTag and accepts only five
 * lowercase snake_case values.
 */
package co.fentetia.atlas.talakyc.data.imageinfo

import androidx.room.TypeConverter
import co.fentetia.atlas.kyc.core.models.KycQuestionTag

class KycQuestionTagTypeConverter {

    @TypeConverter
    fun toKycQuestionTag(kycQuestionTag: String?): KycQuestionTag? {
        // Matching on a String is exact and case-sensitive, so "SELFIE" or "Selfie" falls into the
        // else branch and throws.
        return when (kycQuestionTag) {
            // A null column reads back as null instead of throwing.
            null -> null
            "image_front" -> KycQuestionTag.IMAGE_FRONT
            "image_back" -> KycQuestionTag.IMAGE_BACK
            "document_number" -> KycQuestionTag.DOCUMENT_NUMBER
            "selfie" -> KycQuestionTag.SELFIE
            "document_type" -> KycQuestionTag.DOCUMENT_TYPE
            else -> throw IllegalArgumentException(
                "Cannot convert \"$kycQuestionTag\" to the "
                    + KycQuestionTag::class.java.simpleName
            )
        }
    }
}
