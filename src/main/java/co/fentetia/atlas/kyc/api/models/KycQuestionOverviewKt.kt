/*
 * Derived flags on KycQuestionOverview computed from its answer and question tag.
 */
@file:JvmName("KycQuestionOverviewKt")

package co.fentetia.atlas.kyc.api.models

/**
 * An empty answer counts as unanswered, just like null.
 */
val KycQuestionOverview.isAnswered: Boolean get() = !answer.isNullOrEmpty()

/**
 * SELFIE is not matched here, unlike getImageTypeQuestions.
 */
val KycQuestionOverview.isIdImageQuestion: Boolean
  get() = (this.questionTag == KycQuestionTag.IMAGE_FRONT || this.questionTag == KycQuestionTag.IMAGE_BACK)
