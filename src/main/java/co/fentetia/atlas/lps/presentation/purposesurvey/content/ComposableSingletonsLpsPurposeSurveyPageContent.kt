/*
 * Supplies a preview lambda that renders LpsPurposeSurveyPageContent directly from the test page,
 * with do-nothing actions and a full-size modifier.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.purposesurvey.model.LpsPurposeSurveyUiActions
import co.fentetia.atlas.lps.presentation.purposesurvey.util.LpsPurposeSurveyTestData

// Preview content showing the survey page with test data and no-op actions.
object ComposableSingletonsLpsPurposeSurveyPageContent {
  /**
   * The page is passed without a view state, so no loading flag is involved; onSelectOption
   * ignores both of its arguments.
   */
  internal val preview: @Composable () -> Unit = {
      LpsPurposeSurveyPageContent(LpsPurposeSurveyTestData.purposeSurveyPage,
          LpsPurposeSurveyUiActions(onNavigateBackClick = {
        }
      , onSelectOption = { _, _ ->
        }
      ), Modifier.fillMaxSize())
  }

}
