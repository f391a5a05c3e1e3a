/*
 * Date-of-birth question whose type is always Date and whose answer is the input unchanged.
 */
package co.fentetia.atlas.auth.accountrecovery.model

data class DobQuestion(
    val title: String,
    val hint: String,
    override val required: Boolean,
    val regex: String,
    override val error: String,
    override val label: String
) : ComponentQuestion {
    override val type = QuestionType.Date
    override fun getAnswer(input: String) = input
}
