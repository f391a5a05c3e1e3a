/*
 * Builds SurveyInteractorImpl instances from two providers and a CascadingDropdownRepoImpl
 * factory. Each get call asks all three for a value and constructs a new interactor, so no
 * instance is kept here.
 */
package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.domain.CascadingDropdownRepo
import ns.d_2
import ns.i_2

class SurveyInteractorImpl_Factory(
    private val surveyRepoProvider: i_2<SurveyRepo>,
    private val surveyRepoAtlasProvider: i_2<SurveyRepoAtlas>,
    private val cascadingDropdownRepoFactory: CascadingDropdownRepoImpl_Factory
) : d_2<SurveyInteractorImpl> {
    public override fun `get`(): SurveyInteractorImpl {
        // The dropdown factory's result is cast to CascadingDropdownRepo, the type the constructor
        // takes.
        return SurveyInteractorImpl(surveyRepoProvider.get(),
            surveyRepoAtlasProvider.get(), cascadingDropdownRepoFactory.get() as CascadingDropdownRepo)
    }

    public companion object {
        @JvmStatic
        public fun create(
            surveyRepoProvider: i_2<SurveyRepo>,
            surveyRepoAtlasProvider: i_2<SurveyRepoAtlas>,
            cascadingDropdownRepoFactory: CascadingDropdownRepoImpl_Factory
        ): SurveyInteractorImpl_Factory {
            // Only wraps the constructor, passing the same providers through.
            return SurveyInteractorImpl_Factory(surveyRepoProvider, surveyRepoAtlasProvider,
            cascadingDropdownRepoFactory)
        }
    }
}
