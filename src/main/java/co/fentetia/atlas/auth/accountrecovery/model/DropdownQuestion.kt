/*
 * Models a dropdown question whose visible labels map to the values that are submitted.
 */
package co.fentetia.atlas.auth.accountrecovery.model

import co.fentetia.atlas.auth.data.responses.PhoneUpdateInitiateResponseUnAuth

data class DropdownQuestion(
    val questionText: String,
    val placeHolder: String,
    val optionLabels: List<PhoneUpdateInitiateResponseUnAuth.Option>,
    override val required: Boolean,
    override val error: String,
    override val label: String,
) : ComponentQuestion {

    override val type = QuestionType.DropDown

    /**
     * Returns the value of the first option whose label exactly equals the input, so duplicate
     * labels resolve to the earliest one; any other input throws.
     */
    override fun getAnswer(input: String): String {
        return optionLabels.firstOrNull { it.label == input }?.value
            ?: error("input is not from given options")
    }
}
