package builders

import collections.QuestionErrors

/** Builds the security questions' errors. */
object QuestionErrorsFactory {
    /** No question has an error. */
    fun empty(): QuestionErrors = QuestionErrors(emptyMap())
}
