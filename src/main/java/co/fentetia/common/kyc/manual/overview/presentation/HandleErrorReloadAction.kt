/*
 * Wraps a given function so that each call of this object runs it once and returns Unit.
 */
package co.fentetia.common.kyc.manual.overview.presentation

internal class HandleErrorReloadAction(
    private val reloadAction: () -> Unit
) : () -> @kotlin.UnsafeVariance Unit {
    override fun invoke(): Unit = reloadAction()
}
