/*
 * Supplies a preview lambda that renders LpsPurposeSurveyContent with a view state built from the
 * test page, empty action handlers and a full-size modifier.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyViewState
import co.fentetia.atlas.lps.presentation.purposesurvey.model.LpsPurposeSurveyUiActions
import co.fentetia.atlas.lps.presentation.purposesurvey.util.LpsPurposeSurveyTestData

// Preview content showing the survey screen with test data and no-op actions.
object ComposableSingletonsLpsPurposeSurveyContent {
  /**
   * isLoading keeps its default of false and surveyPurposePage is non-null, so the preview shows
   * the loaded page; both action lambdas do nothing, so back taps and option selections have no
   * effect.
   */
  internal val preview: @Composable () -> Unit = {
      LpsPurposeSurveyContent(LpsPurposeSurveyViewState(surveyPurposePage =
          LpsPurposeSurveyTestData.purposeSurveyPage), LpsPurposeSurveyUiActions(onNavigateBackClick =
          {
        }
      , onSelectOption = { _, _ ->
        }
      ), Modifier.fillMaxSize())
  }

}
