/*
 * Builds the text for a clicked suggestion and hands it to the change callback.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

internal class SuggestionClickAction(
    private val currentInput: String,
    private val suggestion: String,
    private val onValueChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val newText =
            if (currentInput.contains("@")) {
                // Drops the last @ and what follows it: 'ab@o' with 'cd' gives 'abcd'.
                currentInput.substringBeforeLast("@") + suggestion
            } else {
                currentInput + suggestion
            }
        onValueChange(newText)
    }
}
