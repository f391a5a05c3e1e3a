/*
 * Keeps the error text, modifier and flag values so that invoking it with a Composer draws the
 * error details again, in the (Composer, Int) form that updateScope accepts.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.models.DisplayText
import defaultRepaymentFlow.ComposeUtils
import kotlin.jvm.internal.Lambda

internal class ErrorDetailsLambda(
  private val text: DisplayText,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultBits: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {


  override operator fun invoke(composer: Composer, i: Int) {
    // The incoming Int is unused; the stored flags get their lowest bit set first.
    errorDetails(text, modifier, composer, ComposeUtils.updateChangedFlags(changed or 1), defaultBits)
  }
}
