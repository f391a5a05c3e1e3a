/*
 * Zero-argument callback that does nothing, used as the default confirm action.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose


import kotlin.jvm.internal.Lambda

internal object DefaultConfirmAction : Lambda<Unit>(0), () -> Unit {


  override fun invoke() {
  }
}
