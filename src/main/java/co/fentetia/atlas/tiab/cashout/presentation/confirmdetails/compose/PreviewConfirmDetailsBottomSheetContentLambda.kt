/*
 * Renders a preview of the confirm-details bottom sheet from a fixed sample model and do-nothing
 * actions. It opens a restart group and draws the sheet only when the composer says the body
 * should run, skipping to the group end otherwise. It then registers a fresh copy of itself,
 * holding the adjusted flags, for later reruns.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composer
import co.fentetia.m3.theme.models.StringDisplayText
import defaultRepaymentFlow.ComposeUtils
import kotlin.jvm.internal.Lambda
import mx.com.tala.R

internal class PreviewConfirmDetailsBottomSheetContentLambda(
  private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  override operator fun invoke(composer: Composer, i: Int) {
    val changedFlags = ComposeUtils.updateChangedFlags(changed or 1)
    val restartComposer = composer.startRestartGroup(681709256)
    // The body runs when the flags are nonzero or the composer decides it cannot skip.
    if (restartComposer.shouldExecute(changedFlags != 0, changedFlags and 1)) {
      // Sample values fill every field: the loader is off, the fee is displayable and the precheck
      // notice is null.
      val confirmDetailsUiModel = ConfirmDetailsUiModel(
        StringDisplayText("Confirm Details"),
        StringDisplayText("Maria Santos"),
        StringDisplayText("+63 900 0000001"),
        R.drawable.legacy_ic_coins_ph_logo,
        StringDisplayText("Gcash"),
        StringDisplayText("GCash number:"),
        StringDisplayText("+63 900 0000002"),
        emptyList(),
        StringDisplayText("₱15*"),
        StringDisplayText("₱2,985"),
        StringDisplayText("Number linked to multiple accounts. Please use another number"),
        false,
        true,
        null
      )

      confirmDetailsBottomSheetContent(confirmDetailsUiModel, ConfirmDetailsUiActions.defaultUiActions, null, restartComposer, 48, 4)
    } else {
      // Reuses the previous output of this group instead of rebuilding the sample.
      restartComposer.skipToGroupEnd()
    }
    // Re-runs this preview with the same flags when its scope is invalidated
    restartComposer.endRestartGroup()?.updateScope(PreviewConfirmDetailsBottomSheetContentLambda(changedFlags))
  }
}
