/*
 * A radio question whose submitted answer is the value of the option the user picked by label.
 */
package co.fentetia.atlas.auth.accountrecovery.model

import co.fentetia.atlas.auth.data.responses.PhoneUpdateInitiateResponseUnAuth

data class RadioQuestion(
    val questionText: String,
    val optionLabels: List<PhoneUpdateInitiateResponseUnAuth.Option>,
    override val required: Boolean,
    override val error: String,
    override val label: String,
) : ComponentQuestion {
    override val type: QuestionType.Radio = QuestionType.Radio

    /**
     * Returns the value of the first option whose label equals input. Input matching no label
     * throws IllegalStateException rather than returning null.
     */
    override fun getAnswer(input: String): String {
        val option = optionLabels.find { option -> option.label == input }
        return option?.value ?: throw IllegalStateException("input is not from given options")
    }
}
