package collections

import co.fentetia.m3.theme.models.DisplayText

/**
 * The error shown under each security question, by question id. Each change gives a new value, so
 * a state holding it changes when an error is added or removed.
 */
data class QuestionErrors(private val errors: Map<Int, DisplayText>) {
    operator fun get(questionId: Int): DisplayText? = errors[questionId]

    fun add(questionId: Int, error: DisplayText): QuestionErrors = QuestionErrors(errors + (questionId to error))

    fun remove(questionId: Int): QuestionErrors = QuestionErrors(errors - questionId)
}
