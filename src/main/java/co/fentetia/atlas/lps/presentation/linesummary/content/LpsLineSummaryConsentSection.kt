/*
 * Draws the consent block of a line summary screen. When the model's consent is the checkbox
 * variant, it draws a column of rows, each pairing a checkbox with caption text whose links run
 * callbacks; every other consent variant draws nothing. Checked and error marks come from the UI
 * state and are looked up by list position, so item order must match the indices the state holds.
 * Checkbox toggles go to the UI actions with the row index, and link taps go with the link tag.
 */
package co.fentetia.atlas.lps.presentation.linesummary.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryUiState
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiActions
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaCheckBox
import co.fentetia.m3.theme.elements.TalaCheckboxState
import co.fentetia.m3.theme.elements.TalaSpannable
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState
import co.fentetia.m3.theme.spacerDimensions
import kotlinx.collections.immutable.ImmutableList

@Composable
fun LpsLineSummaryConsentSection(
    uiModel: LpsLineSummaryUiModel,
    uiState: LpsLineSummaryUiState,
    uiActions: LpsLineSummaryUiActions,
    modifier: Modifier = Modifier,
) {
    // Only the checkbox variant produces content; DocumentReviewUi and any other consent value
    // fall through to Unit and leave no space in the layout.
    when (val consentUiModel = uiModel.consent) {
        is LpsLineSummaryUiModel.ConsentUiModel.CheckboxesConsentUi -> {
            Checkboxes(consentUiModel.items, uiActions, uiState, modifier)
        }
        is LpsLineSummaryUiModel.ConsentUiModel.DocumentReviewUi -> Unit
        else -> Unit
    }
}

@Composable
fun Checkboxes(
    items: ImmutableList<LpsLineSummaryUiModel.ConsentUiModel.CheckboxesConsentUi.Item>,
    uiActions: LpsLineSummaryUiActions,
    uiState: LpsLineSummaryUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier.padding(
                end = spacerDimensions.size8,
                bottom = spacerDimensions.size12,
            ),
        verticalArrangement = Arrangement.spacedBy(spacerDimensions.size4),
        horizontalAlignment = Alignment.Start,
    ) {
        // The list position is the key into both checkboxesState and checkboxErrorIndices; a null
        // entry renders the row unchecked, and an index in the error set turns that row's box to
        // the error state.
        items.forEachIndexed { index, consentUiModelItem ->
            ConsentCheckBoxContent(
                uiActions,
                index,
                consentUiModelItem,
                uiState.checkboxesState[index] ?: false,
                isInError = index in uiState.checkboxErrorIndices,
            )
        }
    }
}

@Composable
fun ConsentCheckBoxContent(
    uiActions: LpsLineSummaryUiActions,
    index: Int,
    item: LpsLineSummaryUiModel.ConsentUiModel.CheckboxesConsentUi.Item,
    isChecked: Boolean,
    isInError : Boolean,
    modifier: Modifier = Modifier,

    ) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box is controlled: it shows isChecked as given, and a tap only reports the new value
        // with its index, so the box changes only once the state passed back in changes.
        TalaCheckBox.checkBox(
            checked = isChecked,
            onCheckedChange = { uiActions.onConsentCheckedChange(index, it) },
            modifier = Modifier.wrapContentSize(),
            state = when {
                // An error mark takes precedence, and no row is ever drawn disabled here.
                isInError -> TalaCheckboxState.Error
                else -> TalaCheckboxState.Enabled
            }
        )

        TalaSpannable.LinkText(
            TextWithLinkUIState(
                fullText = item.fullText,
                textStyle = TalaTextStyle.Caption,
                textColor = TalaTextColor.Primary,
                linksList =
                    item.links.map {
                        // Each link maps to a callback that forwards only its tag, so the handler
                        // tells links apart by tag and not by which row they sit in.
                        LinkUIState.Callback(
                            tag = it.tag,
                            linkText = it.linkText,
                            onClick = { tag -> uiActions.onConsentAction(tag) },
                            textStyle = it.textStyle,
                            textColor = it.color,
                            shouldUnderline = it.shouldUnderline,
                        )
                    },
            ),
        )
    }
}

@Preview
@Composable
fun LpsLineSummaryConsentSectionPreview(uiModel: LpsLineSummaryUiModel) {
    TalaTheme {
        // The preview builds its state from the same model with default actions, so no boxes are
        // checked and no errors are marked.
        LpsLineSummaryConsentSection(
            modifier = Modifier.fillMaxWidth(),
            uiState = LpsLineSummaryUiState(uiModel = uiModel),
            uiActions = LpsLineSummaryUiActions.defaultUiActions,
            uiModel = uiModel
        )
    }
}
