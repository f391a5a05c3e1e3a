/*
 * Declares a read-only toolbar mode property that implementations supply.
 */
package co.fentetia.atlas.survey

import co.fentetia.atlas.survey.presentation.config.SurveyToolBarMode

interface SurveyUiProvider {
    val mode: SurveyToolBarMode
}
