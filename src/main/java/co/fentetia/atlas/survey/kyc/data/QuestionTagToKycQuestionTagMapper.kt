/*
 * Translates a survey QuestionTag into the KYC tag of the same name.
 */
package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.survey.data.model.QuestionTag

/**
 * With no else branch, this compiles only while every QuestionTag has a case.
 */
fun QuestionTag.mapToKycQuestionTag() = when (this) {
    QuestionTag.DOCUMENT_TYPE -> KycQuestionTag.DOCUMENT_TYPE
    QuestionTag.DOCUMENT_NUMBER -> KycQuestionTag.DOCUMENT_NUMBER
    QuestionTag.IMAGE_FRONT -> KycQuestionTag.IMAGE_FRONT
    QuestionTag.IMAGE_BACK -> KycQuestionTag.IMAGE_BACK
    QuestionTag.SELFIE -> KycQuestionTag.SELFIE
}
