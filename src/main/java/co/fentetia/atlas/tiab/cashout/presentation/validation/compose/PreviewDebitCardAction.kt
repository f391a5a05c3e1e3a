/*
 * A no-argument action that does nothing when invoked, used wherever a callback is required but no
 * effect is wanted.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

internal object PreviewDebitCardAction : () -> Unit {
    override fun invoke() {

    }
}
