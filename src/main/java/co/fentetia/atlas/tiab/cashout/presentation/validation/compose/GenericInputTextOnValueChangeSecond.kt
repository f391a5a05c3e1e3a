/*
 * Works the same way as GenericInputTextOnValueChange: transform runs first, then onValueChange
 * receives its result.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

internal class GenericInputTextOnValueChangeSecond(
    private val onValueChange: (String) -> Unit,
    private val transform: (String) -> String,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onValueChange(transform.invoke(it))
    }
}
