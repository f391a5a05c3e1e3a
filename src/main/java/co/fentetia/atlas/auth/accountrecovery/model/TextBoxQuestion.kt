/*
 * Describes a free-text question whose type is always TextBox and whose answer is the raw input.
 */
package co.fentetia.atlas.auth.accountrecovery.model

data class TextBoxQuestion(
    val title: String,
    val hint: String,
    override val required: Boolean,
    val regex: String,
    override val error: String,
    override val label: String,
): ComponentQuestion {
    /**
     * It is set in the body, not the constructor, so the data-class equality and copy ignore it.
     */
    override val type = QuestionType.TextBox

    /**
     * Returns the input unchanged, without checking regex or required here.
     */
    override fun getAnswer(input: String) = input
}
