/*
 * Renders the account input screen as one vertically scrollable column: a top bar wired to the
 * cancel callback, one text field per entry of the model's user inputs, a spacer, and a debounced
 * confirm button. The model supplies the title, the inputs and the button label. The actions
 * supply the cancel, text-change and confirm callbacks, and each field reports edits through the
 * same text-change callback.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaSpacerDimens
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.rememberDebouncedAction

private class InputAccountContentLambda(
    private val model: InputAccountUiModel,
    private val actions: InputAccountUiActions,
    private val focusRequesters: List<FocusRequester>,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        ) {
            // TopBar at the top
            TopBar(model.title, actions.onCancel)

            // Input fields section
            Column(
                modifier = Modifier.fillMaxWidth().padding(Dimensions.Spacers.contentPadding).debugTestTag("input_validation_parent_column"),
            ) {
                // Fields are paired with focus requesters by position, so focusRequesters must
                // hold at least as many entries as userInputs or indexing throws. Only index 0
                // passes true as the third argument.
                model.userInputs.entries.forEachIndexed { index, (key, userInput) ->
                    InputText(
                        key,
                        userInput,
                        index == 0,
                        focusRequesters[index],
                        actions.onInputTextChanged,
                    )
                }
                TalaSpacer.VerticalSpacer(null)
                // ConfirmAction is remembered per actions instance, so the debounced wrapper gets
                // the same callback object across recompositions until the actions change.
                TalaButtons.LabeledButton(
                    label = model.buttonText,
                    onClick = rememberDebouncedAction(remember(actions) { ConfirmAction(actions) }),
                    modifier =
                        Modifier.fillMaxWidth().padding(vertical = TalaSpacerDimens.m).debugTestTag("input_validation_continue_button"),
                )
            }
        }
    }
}
