package uibuilder

import android.app.Activity
import android.widget.LinearLayout
import co.fentetia.atlas.survey.SurveyDropdownConfigProvider
import co.fentetia.atlas.survey.citiesinfo.CitiesJsonProvider
import co.fentetia.atlas.survey.config.SurveyQuestionsConfig
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.location.info.LocationProvider
import co.fentetia.atlas.survey.data.SurveyDataSource
import co.fentetia.common.core.i18n.model.LocaleConfig

/** Makes the [UiBuilder] of a survey page (no file held it; written from BaseSurveyActivity's call). */
interface UiBuilderFactory {
    fun create(
        activity: Activity,
        rootLayout: LinearLayout,
        questions: List<Question>?,
        localeConfig: LocaleConfig,
        citiesJsonProvider: CitiesJsonProvider,
        defaultAnswers: Map<String, String>,
        surveyDropdownConfig: SurveyDropdownConfigProvider,
        surveyDataSource: SurveyDataSource,
        locationProvider: LocationProvider,
        surveyQuestionsConfig: SurveyQuestionsConfig,
    ): UiBuilder
}
