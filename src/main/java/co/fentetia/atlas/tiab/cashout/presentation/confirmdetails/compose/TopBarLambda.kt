/*
 * Stores a title, navigation callback and flags so that invoking it with a Composer redraws the
 * top bar; the Int argument is unused and the flags gain their lowest bit.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composer
import defaultRepaymentFlow.ComposeUtils
import functions.Supplier2
import kotlin.jvm.internal.Lambda

internal class TopBarLambda(
  private val title: String,
  private val onNavigationClick: Supplier2,
  private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {




  override operator fun invoke(composer: Composer, i: Int) {
    topBar(title, onNavigationClick, composer, ComposeUtils.updateChangedFlags(changed or 1))
  }
}
