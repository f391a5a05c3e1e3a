/*
 * Holds a model, actions and flags so that invoking it with a Composer redraws the load details
 * section.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composer
import defaultRepaymentFlow.ComposeUtils
import kotlin.jvm.internal.Lambda

internal class LoadDetailsSectionLambda(
  private val confirmDetailsUiModel: ConfirmDetailsUiModel,
  private val uiActions: ConfirmDetailsUiActions,
  private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {



  override operator fun invoke(composer: Composer, i: Int) {
    // Arguments go in flags, composer, actions, model order, not model-first as in the other
    // section wrappers.
    loadDetailsSection(ComposeUtils.updateChangedFlags(changed or 1), composer, uiActions, confirmDetailsUiModel)
  }
}
