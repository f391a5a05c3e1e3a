/*
 * Renders the bottom panel of a line summary screen as a white, padded column. The panel shows the
 * consent controls above a full-width primary accept button. Which consent controls appear depends
 * on the consent model's variant, and only the checkbox variant draws anything. Checked state
 * comes in through the ui state as a map keyed by list position. Every toggle, link tap and accept
 * click is passed to LpsLineSummaryUiActions instead of being handled here, so this code only
 * reflects the state and model it is given.
 */
package co.fentetia.atlas.lps.presentation.linesummary.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryUiState
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiActions
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel
import co.fentetia.atlas.lps.presentation.linesummary.util.LpsLineSummaryPreviewProvider
import co.fentetia.components.checkbox.Checkbox
import co.fentetia.m3.theme.ComposeTheme
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpannable
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * Builds the ui state positionally from the preview model: false, the model, a flag that is true
 * only when consent is DocumentReviewUi, and an empty map, so any checkbox rows render unchecked.
 */
@Composable
@Preview
private fun LpsLineSummaryBottomSectionPreview(@PreviewParameter(LpsLineSummaryPreviewProvider::class) uiModel: LpsLineSummaryUiModel) {
    ComposeTheme {
        LpsLineSummaryBottomSection(
            uiActions = LpsLineSummaryUiActions.defaultUiActions,
            uiModel = uiModel,
            uiState = LpsLineSummaryUiState(
                false,
                uiModel,
                uiModel.consent is LpsLineSummaryUiModel.ConsentUiModel.DocumentReviewUi,
                persistentMapOf(),
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun LpsLineSummaryBottomSection(
    uiActions: LpsLineSummaryUiActions,
    uiModel: LpsLineSummaryUiModel,
    uiState: LpsLineSummaryUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(Palette.White.Default)
            .padding(horizontal = Spacers.horizontalPadding, vertical = Spacers.verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Called before the button so the consent area sits above it in the top-arranged column.
        ConsentContent(uiActions, uiState, uiModel.consent)
        // Whether the button is enabled comes straight from the ui state, so requiring consent
        // before accepting depends on how that state computes the flag.
        TalaButtons.PrimaryButton(
            uiModel.acceptButton,
            remember(uiActions) { { uiActions.onAcceptTerms() } },
            Modifier.fillMaxWidth(),
            uiState.isAcceptButtonEnabled,
        )
    }
}

@Composable
private fun ConsentContent(
    uiActions: LpsLineSummaryUiActions,
    uiState: LpsLineSummaryUiState,
    consentUiModel: LpsLineSummaryUiModel.ConsentUiModel,
) = when (consentUiModel) {
    is LpsLineSummaryUiModel.ConsentUiModel.CheckboxesConsentUi -> Checkboxes(
        items = consentUiModel.items,
        checkboxesState = uiState.checkboxesState,
        uiActions = uiActions,
    )

    is LpsLineSummaryUiModel.ConsentUiModel.DocumentReviewUi -> Unit

    else -> Unit
}

@Composable
private fun Checkboxes(
    items: ImmutableList<LpsLineSummaryUiModel.ConsentUiModel.CheckboxesConsentUi.Item>,
    checkboxesState: ImmutableMap<Int, Boolean>,
    uiActions: LpsLineSummaryUiActions,
) {
    LazyColumn(
        modifier = Modifier.padding(bottom = spacerDimensions.bottomPadding),
        contentPadding = PaddingValues(end = spacerDimensions.endPadding),
    ) {
        // The index is the item's position in the list, and it is both the key looked up in
        // checkboxesState and the value reported on toggle, so reordering items changes which
        // state entry each row reads.
        itemsIndexed(items = items) { index, item ->
            // Unchecked unless the state holds an entry for this index
            ConsentCheckBoxContent(
                uiActions = uiActions,
                index = index,
                item = item,
                isCheckboxConsentChecked = checkboxesState.getOrDefault(index, false),
            )
        }
    }
}

@Composable
private fun ConsentCheckBoxContent(
    uiActions: LpsLineSummaryUiActions,
    index: Int,
    item: LpsLineSummaryUiModel.ConsentUiModel.CheckboxesConsentUi.Item,
    isCheckboxConsentChecked: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            isCheckboxConsentChecked,
            remember(uiActions, index) { { checked: Boolean -> uiActions.onConsentCheckedChange(index, checked) } },
            Modifier.wrapContentSize(),
            false,
            null,
            null,
        )
        // Each link spec becomes a callback span whose handler forwards the tapped tag value to
        // onConsentAction; the row index is not included, so the action can tell links apart only
        // by their tag.
        TalaSpannable.SpannableText(
            TextWithLinkUIState(
                item.fullText,
                TalaTextStyle.Caption,
                TalaTextColor.Primary,
                item.links.map { tag ->
                    LinkUIState.Callback(
                        tag.tag,
                        tag.linkText,
                        remember(uiActions) {
                            { tagValue: String ->
                                uiActions.onConsentAction(tagValue)
                            }
                        },
                        tag.textStyle,
                        tag.color,
                        tag.shouldUnderline,
                    )
                },
            ),
        )
    }
}
