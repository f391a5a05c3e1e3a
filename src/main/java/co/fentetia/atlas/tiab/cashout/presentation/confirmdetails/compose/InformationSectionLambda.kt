/*
 * Holds a model and flags so that invoking it with a Composer redraws the information section; the
 * Int argument goes unused and the stored flags gain their lowest bit.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composer
import defaultRepaymentFlow.ComposeUtils
import kotlin.jvm.internal.Lambda

internal class InformationSectionLambda(
  private val confirmDetailsUiModel: ConfirmDetailsUiModel,
  private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {


  override operator fun invoke(composer: Composer, i: Int) {
    informationSection(this.confirmDetailsUiModel, composer, ComposeUtils.updateChangedFlags(changed or 1))
  }
}
