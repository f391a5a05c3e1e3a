package co.fentetia.atlas.survey.dagger

/**
 * Contains dagger bindings specific to each individual survey activity.
 */
interface BaseSurveyActivityModule {
    /**
     * Factories named _Companion_ in this package are declared against this companion.
     */
    companion object
}
