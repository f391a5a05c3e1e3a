/*
 * Shows at most one modal bottom sheet for the cash-in channel screen, chosen by which UI model is
 * non-null. Confirm-details wins over input-account, and nothing is drawn when both are null. Each
 * sheet sends a back press, an outside dismissal and its sheet state to the same onCancel
 * callback. The caller is expected to respond by clearing the model, which removes the sheet. Each
 * sheet's content gets the caller's modifier tagged with debugTag and its own suffix, so tests can
 * find either sheet.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel.compose

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import app.compose.ui.appendTestTag

import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.compose.ConfirmDetailsUiActions
import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.compose.ConfirmDetailsUiModel
import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.compose.ConfirmDetailsBottomSheetContent
import co.fentetia.atlas.tiab.cico.common.presentation.compose.modalBottomSheetState
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountBottomSheetContent
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiActions
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CashInChannelBottomSheet(
    inputAccountUiModel: InputAccountUiModel?,
    inputAccountActions: InputAccountUiActions,
    confirmDetailsUiModel: ConfirmDetailsUiModel?,
    confirmDetailsActions: ConfirmDetailsUiActions,
    debugTag: String,
    modifier: Modifier = Modifier
) {
    // If both models are set, for example during a switch from entering an account to confirming
    // details, only the confirm-details sheet appears.
    if (confirmDetailsUiModel != null) {
        // Confirm Details Bottom Sheet
        val confirmDetailsBottomSheetState = modalBottomSheetState(confirmDetailsActions.onCancel)
        // While this branch is composed, the system back press is taken over and treated as a
        // cancel instead of leaving the screen.
        BackHandler { confirmDetailsActions.onCancel() }
        // The sheet uses a square-cornered shape and has no drag handle.
        ModalBottomSheet(
            onDismissRequest = confirmDetailsActions.onCancel,
            sheetState = confirmDetailsBottomSheetState,
            shape = RectangleShape,
            dragHandle = null
        ) {
            // The suffix keeps this sheet's test tag distinct from the input-account sheet's tag
            // under the same debugTag.
            val taggedModifier = modifier.appendTestTag(debugTag, "_confirm_details_bottom_sheet")
            ConfirmDetailsBottomSheetContent(
                uiModel = confirmDetailsUiModel,
                uiActions = confirmDetailsActions,
                modifier = taggedModifier
            )
        }
    } else if (inputAccountUiModel != null) {
        // Input Account Bottom Sheet
        val bottomSheetState = modalBottomSheetState(inputAccountActions.onCancel)
        // Back press cancels account input while this sheet is shown, as in the confirm branch.
        BackHandler { inputAccountActions.onCancel() }
        ModalBottomSheet(
            onDismissRequest = inputAccountActions.onCancel,
            sheetState = bottomSheetState,
            shape = RectangleShape,
            dragHandle = null
        ) {
            // The input-account suffix tells this sheet apart from the confirm-details one in
            // tests.
            val taggedModifier = modifier.appendTestTag(debugTag, "_input_account_bottom_sheet")
            InputAccountBottomSheetContent(
                uiModel = inputAccountUiModel,
                uiActions = inputAccountActions,
                modifier = taggedModifier
            )
        }
    }
}
