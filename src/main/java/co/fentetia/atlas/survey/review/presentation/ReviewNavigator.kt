package co.fentetia.atlas.survey.review.presentation

/** Opens the review of a survey's answers (no file held it; written from BaseSurveyActivity's call). */
interface ReviewNavigator {
    fun navigateToReview(allowsNavigateBack: Boolean, allowsSkipConfirmation: Boolean, isSubmitting: Boolean)
}
