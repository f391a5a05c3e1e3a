/*
 * Draws the purpose survey screen as a Scaffold: a top bar whose back arrow calls
 * uiActions.onNavigateBackClick, and a body showing the survey page from the view state. While
 * surveyPurposePage is null, the body stays empty but the top bar still shows, so the user can
 * always go back.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyViewState
import co.fentetia.atlas.lps.presentation.purposesurvey.model.LpsPurposeSurveyUiActions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.toolbar.TalaNavigationIcon
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar

/**
 * Passes uiActions both to the top bar and to the page content, so the back handler and the survey
 * actions come from one object.
 */
@Composable
internal fun LpsPurposeSurveyContent(
    viewState: LpsPurposeSurveyViewState,
    uiActions: LpsPurposeSurveyUiActions,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TalaTopAppBar.TopAppBar(
                title = null,
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = TalaNavigationIcon.LeftArrow,
                onNavigationClick = uiActions.onNavigateBackClick,
            )
        },
        content = { padding ->
            viewState.surveyPurposePage?.let { surveyPage ->
                TalaSurface.screenSurface(modifier = Modifier.fillMaxSize()) {
                    // The Scaffold's inner padding goes on the page rather than the surface, so
                    // the surface fills the full content area while the page stays clear of the
                    // top bar.
                    LpsPurposeSurveyPageContent(
                        surveyPurposePage = surveyPage,
                        uiActions = uiActions,
                        modifier = Modifier.padding(padding),
                    )
                }
            }
        },
    )
}

@Preview
@Composable
private fun LpsPurposeSurveyContentPreview() {
    TalaTheme {
        // Uses default-constructed state and actions, so what the preview shows depends on those
        // defaults.
        LpsPurposeSurveyContent(
            viewState = LpsPurposeSurveyViewState(),
            uiActions = LpsPurposeSurveyUiActions(),
        )
    }
}
