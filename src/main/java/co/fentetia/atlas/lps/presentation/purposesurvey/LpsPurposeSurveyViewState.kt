/*
 * Holds what the purpose survey screen renders: a loading flag, false by default, and the page,
 * which stays null until one is set.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey

import co.fentetia.atlas.lps.presentation.purposesurvey.model.SurveyPurposePage

data class LpsPurposeSurveyViewState(
    val isLoading: Boolean = false,
    val surveyPurposePage: SurveyPurposePage? = null,
)
