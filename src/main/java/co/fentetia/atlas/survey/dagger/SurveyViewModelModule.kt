package co.fentetia.atlas.survey.dagger

/**
 * Dagger module for survey `ViewModel` objects.
 */
abstract class SurveyViewModelModule {
}
