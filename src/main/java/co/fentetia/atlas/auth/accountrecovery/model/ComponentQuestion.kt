/*
 * Shared contract for recovery form questions; getAnswer turns raw input into the answer.
 */
package co.fentetia.atlas.auth.accountrecovery.model

sealed interface ComponentQuestion {
    val required: Boolean
    val error: String
    val label: String
    val type: QuestionType
    fun getAnswer(input: String): String
}
