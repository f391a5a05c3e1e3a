package co.fentetia.atlas.survey.cascadingdropdown.domain

/**
 * Marker interface; execute lives on PrepareCascadingQuestionsForReviewUseCaseImpl.
 */
interface PrepareCascadingQuestionsForReviewUseCase
