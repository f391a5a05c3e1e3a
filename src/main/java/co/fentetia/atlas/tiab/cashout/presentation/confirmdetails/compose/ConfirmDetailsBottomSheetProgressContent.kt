/*
 * Shows a progress indicator over the confirm-details column, with its visibility taken from the
 * model's showLoader flag.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.foundation.i_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.elements.TalaProgressIndicator

internal class ConfirmDetailsBottomSheetProgressContent(
    private val uiModel: ConfirmDetailsUiModel,
    private val uiActions: ConfirmDetailsUiActions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new column object is built from the same model and actions on each recomposition. The
        // modifier receives ConfirmDetailsBottomSheetContentEmptyAction as onClick, and that
        // handler does nothing when called.
        TalaProgressIndicator.IndicatorWithContent(
            isVisible = uiModel.showLoader,
            content =
                ConfirmDetailsBottomSheetColumnContent(
                    uiActions = uiActions,
                    uiModel = uiModel,
                ),
            modifier =
                i_2.n(Modifier, onClick = ConfirmDetailsBottomSheetContentEmptyAction),
        )
    }
}
