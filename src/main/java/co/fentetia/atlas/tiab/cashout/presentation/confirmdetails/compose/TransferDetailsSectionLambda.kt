/*
 * Stores a model, actions and flags so that invoking it with a Composer redraws the transfer
 * details section.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composer
import defaultRepaymentFlow.ComposeUtils
import kotlin.jvm.internal.Lambda

internal class TransferDetailsSectionLambda(
  private val confirmDetailsUiModel: ConfirmDetailsUiModel,
  private val uiActions: ConfirmDetailsUiActions,
  private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {




  override operator fun invoke(composer: Composer, i: Int) {
    // Flags go first, then composer, actions and model; the incoming Int is not used.
    transferDetailsSection(ComposeUtils.updateChangedFlags(changed or 1), composer, uiActions, confirmDetailsUiModel)
  }
}
