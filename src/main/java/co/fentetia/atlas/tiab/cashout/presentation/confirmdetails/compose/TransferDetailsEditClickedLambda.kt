/*
 * Zero-argument callback that forwards an edit click to the bundled UI actions.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import functions.Supplier2
import kotlin.jvm.internal.Lambda

internal class TransferDetailsEditClickedLambda(
  private val uiActions: ConfirmDetailsUiActions
) : Lambda<Unit>(0), Supplier2 {



  override fun invoke() {
    uiActions.onEditClicked.invoke()
  }
}
