/*
 * Holds the purpose-survey screen callbacks, each defaulting to a no-op lambda.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey.model

internal data class LpsPurposeSurveyUiActions(
  val onNavigateBackClick: () -> Unit = {},
  val onSelectOption: Function2<SurveyPurposePage.Question, SurveyPurposePage.Option, Unit> = { _, _ -> }
)
