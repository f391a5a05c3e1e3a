/*
 * Supplies an index-and-text callback that ignores both arguments and does nothing.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

internal object DebitCardPreviewInputChange : (Int, String) -> Unit {
    override fun invoke(
        index: Int,
        input: String,
    ) = Unit
}
