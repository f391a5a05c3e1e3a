/*
 * Wraps a stored Supplier2 in another Supplier2 whose invoke simply forwards the call to it.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import functions.Supplier2
import kotlin.jvm.internal.Lambda

internal class TopBarNavigationLambda(private val onNavigationClick: Supplier2) : Lambda<Unit>(0), Supplier2 {


  override fun invoke() {
    onNavigationClick.invoke()
  }
}
