/*
 * Pairs the display-level purpose page with the domain-model survey questions.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey.model

import co.fentetia.atlas.survey.domain.model.Question

data class SurveyPurposeData(
  val purposePage: SurveyPurposePage,
  val questions: List<Question>
)
