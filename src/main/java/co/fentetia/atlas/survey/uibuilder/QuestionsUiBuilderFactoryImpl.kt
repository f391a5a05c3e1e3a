/*
 * Holds the dependencies used to build survey question UIs for one SurveyActivity: locale, city
 * JSON, default answers, dropdown and question configs, local survey data, location, text and
 * focus tracking, domain config and date entry settings. Only activity, defaultAnswersProvider and
 * surveyQuestionsConfig are exposed as public properties; the rest stay private.
 */
package co.fentetia.atlas.survey.uibuilder

import co.fentetia.atlas.sardine.domain.TrackFocusChangeUseCaseImpl
import co.fentetia.atlas.sardine.domain.TrackTextChangeUseCaseImpl
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.SurveyDropdownConfigProvider
import co.fentetia.atlas.survey.config.SurveyQuestionsConfig
import co.fentetia.atlas.survey.data.DefaultAnswersProviderImpl
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.location.info.LocationProviderImpl
import co.fentetia.atlas.survey.uibuilder.citiesinfo.AssetsBasedCitiesJsonProvider
import co.fentetia.atlas.survey.uibuilder.datepicker.DatePickerDisplayMode
import co.fentetia.atlas.survey.uibuilder.datepicker.ManualDobEntryUiConfig
import co.fentetia.atlas.survey.uibuilder.datepicker.SurveyDateUiConfig
import co.fentetia.atlas.survey.uibuilder.zipcode.SurveyDomainConfig
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes a binding for this class to the ActivityScope graph. The parameters are
 * concrete implementation types, so the graph must supply those exact classes.
 */
@ContributesBinding(ActivityScope::class)
class QuestionsUiBuilderFactoryImpl(
    val activity: SurveyActivity,
    private val localeConfig: LocaleConfig,
    private val citiesJsonProvider: AssetsBasedCitiesJsonProvider,
    val defaultAnswersProvider: DefaultAnswersProviderImpl,
    private val dropdownConfigProvider: SurveyDropdownConfigProvider,
    private val dataSourceLocal: SurveyDataSourceLocalImpl,
    private val locationProvider: LocationProviderImpl,
    val surveyQuestionsConfig: SurveyQuestionsConfig,
    private val trackTextChange: TrackTextChangeUseCaseImpl,
    private val trackFocusChange: TrackFocusChangeUseCaseImpl,
    private val surveyDomainConfig: SurveyDomainConfig,
    private val dateUiConfig: SurveyDateUiConfig,
    private val datePickerDisplayMode: DatePickerDisplayMode,
    private val manualDobEntryUiConfig: ManualDobEntryUiConfig,
)
