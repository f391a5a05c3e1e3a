/*
 * Draws the input-account sheet from a ready uiModel and sends user actions to uiActions. The
 * content sits inside a loading wrapper controlled by uiModel.showLoader, which holds a scrolling
 * column. That column starts with a top bar whose cancel goes to onCancel. Below it come one input
 * field per entry in userInputs, a spacer, and a confirm button. Each input field is paired by
 * position with an entry in focusRequesters.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.util.DebounceAction
import co.fentetia.m3.theme.util.modifier.DebugTestTag
import androidx.compose.ui.focus.FocusRequester

internal class InputAccountBottomSheetContentLambda(
    private val uiModel: InputAccountUiModel,
    private val uiActions: InputAccountUiActions,
    private val focusRequesters: List<FocusRequester>
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The wrapper gets an empty click handler, so a tap on it runs no code of its own, and it
        // is given no loading text.
        TalaProgressIndicator.LoadingContent(
            show = uiModel.showLoader,
            modifier = Modifier.clickable {},
            text = null
        ) {
            // rememberScrollState keeps the scroll position across recompositions, so the sheet
            // can scroll when the fields are taller than the visible area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                topBar(title = uiModel.title, uiActions.onCancel)

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimensions.Spacers.padding)
                        .DebugTestTag("cash_out_input_validation_parent_column")
                ) {
                    // Fields follow the iteration order of userInputs. Only the first entry, index
                    // 0, is marked focused. focusRequesters needs at least as many items as
                    // userInputs has entries, or get(index) throws IndexOutOfBoundsException.
                    // Every field shares the same onInputTextChanged callback and tells fields
                    // apart by entry.key.
                    uiModel.userInputs.entries.forEachIndexed { index, entry ->
                        inputText(
                            key = entry.key,
                            value = entry.value,
                            focused = index == 0,
                            focusRequester = focusRequesters.get(index),
                            onValueChange = uiActions.onInputTextChanged
                        )
                    }

                    TalaSpacer.Spacer(null)

                    // The confirm action is wrapped in DebounceAction rather than passed on
                    // directly. The test tag lets UI tests find this button.
                    TalaButtons.Button(
                        text = uiModel.buttonText,
                        onClick = DebounceAction { uiActions.onConfirm() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = talaSpacerDimensions.verticalPadding)
                            .DebugTestTag("cash_out_input_validation_continue_button")
                    )
                }
            }
        }
    }
}
