/*
 * Pairs one ComponentQuestion with the raw answer string entered for it.
 */
package co.fentetia.atlas.auth.accountrecovery.model

data class QuestionAndAnswer(
    val question: ComponentQuestion,
    val answer: String,
)
