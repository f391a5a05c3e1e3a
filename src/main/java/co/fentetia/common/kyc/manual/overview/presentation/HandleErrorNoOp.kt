/*
 * A shared callback object whose call does nothing and returns Unit.
 */
package co.fentetia.common.kyc.manual.overview.presentation

internal object HandleErrorNoOp : () -> @kotlin.UnsafeVariance Unit {
    override fun invoke(): Unit = Unit
}
