/*
 * Immutable state for the security questions screen; every field except layout has a default, so
 * callers must always supply a layout.
 */
package co.fentetia.atlas.auth.fragments.security.presentation

import builders.QuestionErrorsFactory
import co.fentetia.atlas.auth.domain.model.SecurityQuestion
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsLayoutState
import collections.QuestionErrors

/**
 * QuestionErrorsFactory.empty() is evaluated anew for each instance built without questionErrors.
 */
data class SecurityQuestionsUiState(
    val questions: List<SecurityQuestion> = listOf(),
    val isLoading: Boolean = false,
    val canSubmit: Boolean = false,
    val questionErrors: QuestionErrors = QuestionErrorsFactory.empty(),
    val layout: SecurityQuestionsLayoutState,
)
