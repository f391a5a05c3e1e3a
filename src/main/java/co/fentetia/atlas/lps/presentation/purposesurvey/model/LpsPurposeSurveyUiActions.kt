package co.fentetia.atlas.lps.presentation.purposesurvey.model

import callback.Supplier2

/**
 * The question is passed along with the option, since an Option holds no reference back to its
 * question.
 */
internal data class LpsPurposeSurveyUiActions(
  val onNavigateBackClick: Supplier2,
  val onSelectOption: Function2<SurveyPurposePage.Question, SurveyPurposePage.Option, Unit>
)
