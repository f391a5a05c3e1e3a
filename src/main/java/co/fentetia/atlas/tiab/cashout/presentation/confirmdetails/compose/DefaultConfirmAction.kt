package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import functions.Supplier2
import kotlin.jvm.internal.Lambda

/**
 * Confirm does nothing; the single instance is shared.
 */
internal object DefaultConfirmAction : Lambda<Unit>(0), Supplier2 {


  override fun invoke() {
  }
}
