/*
 * Supplies a callback with no arguments that does nothing when invoked.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

internal object DebitCardPreviewNoOp : () -> Unit {
    override fun invoke() = Unit
}
