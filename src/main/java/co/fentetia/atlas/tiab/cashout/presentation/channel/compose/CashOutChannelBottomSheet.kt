/*
 * Shows at most one modal bottom sheet for the cash-out channel screen: the confirm-details sheet
 * when its model is present, otherwise the input-account sheet, otherwise none. Each sheet gets
 * its own SheetState built from its cancel callback, and the back handler checks those states
 * before falling back to navigation. Both sheet wrappers build the same kind of ModalBottomSheet:
 * rectangular, no drag handle, a test tag, dismissal routed to the cancel action, and content that
 * requires a non-null model.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package co.fentetia.atlas.tiab.cashout.presentation.channel.compose

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiActions
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiModel
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsBottomSheetContent
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountBottomSheetContent
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiActions
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiModel

/**
 * The debugTag prefixes each sheet's test tag, so "cashout" yields
 * "cashout_confirm_details_bottom_sheet" or "cashout_bottom_sheet".
 */
@Composable
fun CashOutChannelBottomSheet(
    inputAccountUiModel: InputAccountUiModel?,
    inputAccountActions: InputAccountUiActions,
    confirmDetailsUiModel: ConfirmDetailsUiModel?,
    confirmDetailsActions: ConfirmDetailsUiActions,
    onNavigationClick: () -> Unit,
    debugTag: String,
    modifier: Modifier = Modifier
) {
    // Both states are created on every composition, even when no sheet is shown, so the back
    // handler can always query either one.
    val confirmNumberSheetState =
        modalBottomSheetState(inputAccountActions.onCancel)

    val confirmDetailsSheetState =
        modalBottomSheetState(confirmDetailsActions.cancelAction)

    // Back closes an open sheet first, otherwise navigates away
    BackHandler {
        // If both states report visible, only the input-account cancel runs because its branch is
        // checked first.
        when {
            confirmNumberSheetState.isVisible -> inputAccountActions.onCancel()
            confirmDetailsSheetState.isVisible -> confirmDetailsActions.cancelAction()
            else -> onNavigationClick()
        }
    }

    when {
        // This is checked before the input-account model, so when both models are non-null only
        // confirm details is shown.
        confirmDetailsUiModel != null -> {
            ConfirmDetailsBottomSheet(
                modalBottomSheetState = confirmDetailsSheetState,
                confirmDetailsActions = confirmDetailsActions,
                tag = "${debugTag}_confirm_details_bottom_sheet",
                confirmDetailsUiModel = confirmDetailsUiModel,
                modifier = modifier
            )
        }

        inputAccountUiModel != null -> {
            InputValidationBottomSheet(
                modalBottomSheetState = confirmNumberSheetState,
                inputAccountActions = inputAccountActions,
                tag = "${debugTag}_bottom_sheet",
                inputAccountUiModel = inputAccountUiModel,
                modifier = modifier
            )
        }
    }
}

/**
 * The model parameter is nullable but must be non-null by the time the content composes; the
 * caller only invokes this after a null check.
 */
@Composable
fun ConfirmDetailsBottomSheet(
    modalBottomSheetState: SheetState,
    confirmDetailsActions: ConfirmDetailsUiActions,
    tag: String,
    confirmDetailsUiModel: ConfirmDetailsUiModel?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes to the inner content, while the sheet itself carries only the
    // test tag.
    ModalBottomSheet(
        onDismissRequest = confirmDetailsActions.cancelAction,
        modifier = Modifier.testTag(tag),
        sheetState = modalBottomSheetState,
        shape = RectangleShape,
        dragHandle = null,
        content = {
            val model = requireNotNull(confirmDetailsUiModel)

            ConfirmDetailsBottomSheetContent(
                model,
                confirmDetailsActions,
                modifier
            )
        }
    )
}

@Composable
fun InputValidationBottomSheet(
    modalBottomSheetState: SheetState,
    inputAccountActions: InputAccountUiActions,
    tag: String,
    inputAccountUiModel: InputAccountUiModel?,
    modifier: Modifier = Modifier
) {
    // This mirrors ConfirmDetailsBottomSheet, with dismissal wired to onCancel and content that
    // throws if inputAccountUiModel is null.
    ModalBottomSheet(
        onDismissRequest = inputAccountActions.onCancel,
        modifier = Modifier.testTag(tag),
        sheetState = modalBottomSheetState,
        shape = RectangleShape,
        dragHandle = null,
        content = {
            val model = requireNotNull(inputAccountUiModel)

            InputAccountBottomSheetContent(
                model,
                inputAccountActions,
                modifier
            )
        }
    )
}
