/*
 * Converts a survey DocumentType into the KYC module's KycDocumentType, carrying its fields across
 * and rebuilding each sample image with its tag translated to the KYC tag.
 */
package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.kyc.core.models.KycDocumentType
import co.fentetia.atlas.kyc.core.models.KycSampleImage
import co.fentetia.atlas.survey.domain.model.DocumentType
import javax.inject.Inject

class DocumentTypeToKycMapper @Inject constructor() {

    fun map(source: DocumentType) = source.run {
        // Arguments are positional, so their order must match KycDocumentType's parameters; a null
        // sampleImages list stays null.
        KycDocumentType(
            value,
            label,
            preferred,
            documentNumberRegex,
            sampleImages?.map { image ->
                KycSampleImage(
                    questionTag = image.questionTag.mapToKycQuestionTag(),
                    sampleImageUrl = image.sampleImageUrl,
                    imageTitle = image.imageTitle
                )
            }
        )
    }
}
