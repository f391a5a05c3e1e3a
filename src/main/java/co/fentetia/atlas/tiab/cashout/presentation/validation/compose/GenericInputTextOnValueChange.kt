/*
 * Runs each new text through transform before calling onValueChange, so the callback receives only
 * the transformed value.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

internal class GenericInputTextOnValueChange(
    private val onValueChange: (String) -> Unit,
    private val transform: (String) -> String,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onValueChange(transform.invoke(it))
    }

}
