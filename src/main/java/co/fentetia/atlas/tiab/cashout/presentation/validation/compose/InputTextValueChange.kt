/*
 * Binds a fixed key to a key-and-text callback, giving a callback that takes only text.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

private class InputTextValueChange(
    private val onInputTextChanged: (key: Int, input: String) -> Unit,
    private val key: Int,
) : (String) -> Unit {
    override fun invoke(input: String) = onInputTextChanged(key, input)
}
