/*
 * Wraps the questions screen content with the current page index and two status flags.
 */
package co.fentetia.atlas.auth.accountrecovery.model

data class SecurityQuestionScreenUiState(
    val questionsUiState: QuestionsScreenUiState,
    val currentPage: Int,
    val unknownFailure: Boolean,
    val recentlyUpdated: Boolean,
)
