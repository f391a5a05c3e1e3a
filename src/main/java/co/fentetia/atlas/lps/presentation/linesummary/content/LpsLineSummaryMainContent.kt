/*
 * Builds the line summary screen: a scaffold with a back-arrow top bar over a vertically scrolling
 * white column that stacks the top section, the consent section and an accept button. All text
 * comes from uiModel and every user event leaves through a uiActions callback. uiState only feeds
 * the consent section and turns the button off while loading. The preview wires default actions
 * and a state built from the same model.
 */
package co.fentetia.atlas.lps.presentation.linesummary.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryUiState
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiActions
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.toolbar.TalaNavigationIcon
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.util.adjustForLandscape

/**
 * Holds no state of its own, and the caller's modifier reaches only the Scaffold, not the inner
 * column.
 */
@Composable
public fun LpsLineSummaryMainContent(
    uiActions: LpsLineSummaryUiActions,
    uiModel: LpsLineSummaryUiModel,
    uiState: LpsLineSummaryUiState,
    modifier: Modifier = Modifier,
) {
    // The scaffold padding is adjusted for landscape before it reaches the column, so the content
    // clears the top bar in either orientation.
    Scaffold(
        modifier = modifier.background(Palette.White.color),
        topBar = {
            TalaTopAppBar.TopAppBar(
                title = uiModel.screenTitle.getText(),
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = TalaNavigationIcon.LeftArrow,
                onNavigationClick = uiActions.onNavigateBack,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding.adjustForLandscape())
                .fillMaxSize()
                .background(Palette.White.color)
                .verticalScroll(rememberScrollState()),
        ) {
            // Only the URL callback goes to the top section, and it spans the full width with no
            // side spacers, unlike the two sections below.
            LpsLineSummaryTopSection(uiModel = uiModel, onOpenUrl = uiActions.onOpenUrl, modifier = Modifier.fillMaxWidth())
            // Only start, top and end padding are set here, so the button's vertical spacer
            // supplies the gap beneath this section.
            LpsLineSummaryConsentSection(
                modifier = Modifier.fillMaxWidth().padding(
                    start = Dimensions.Spacers.horizontalSpacer,
                    top = Dimensions.Spacers.verticalSpacer,
                    end = Dimensions.Spacers.horizontalSpacer,
                ),
                uiState = uiState,
                uiActions = uiActions,
                uiModel = uiModel,
            )
            // Keying remember on uiActions keeps the same click lambda across recompositions until
            // a new actions object arrives. The button is disabled while uiState.isLoading is
            // true.
            TalaButtons.DebouncedTextButton(
                onClick = remember(uiActions) {
                    { uiActions.onAcceptTerms.invoke() }
                },
                text = uiModel.acceptButton.getText(),
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = Dimensions.Spacers.horizontalSpacer,
                    vertical = Dimensions.Spacers.verticalSpacer,
                ),
                enabled = !uiState.isLoading,
            )
        }
    }
}

@Preview
@Composable
public fun LpsLineSummaryMainContentPreview(uiModel: LpsLineSummaryUiModel) {
    TalaTheme {
        val uiActions: LpsLineSummaryUiActions = LpsLineSummaryUiActions.defaultUiActions
        // Only the model is passed here, so every other state field keeps its default.
        val uiState = LpsLineSummaryUiState(uiModel = uiModel)
        LpsLineSummaryMainContent(uiActions = uiActions, uiModel = uiModel, uiState = uiState)
    }
}
