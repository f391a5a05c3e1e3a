/*
 * Implements SurveyInteractor by forwarding each call to the injected repositories, mostly through
 * concrete SurveyRepoAtlasImpl methods instead of the interface. Submitting a stored survey also
 * clears the stored cascading dropdown options. getSurveyInfo wraps a suspend lookup in a Single
 * for callers that use Rx.
 */
package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl
import co.fentetia.atlas.survey.cascadingdropdown.domain.CascadingDropdownRepo
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.SurveyInfo
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = SurveyInteractor::class, scope = ActivityScope::class)
class SurveyInteractorImpl(
    val surveyRepo: SurveyRepo,
    val surveyRepoAtlas: SurveyRepoAtlas,
    val cascadingDropdownRepo: CascadingDropdownRepo
) : SurveyInteractor {

    /**
     * Like the other casting methods, this needs surveyRepoAtlas to be a SurveyRepoAtlasImpl, or
     * the cast throws ClassCastException.
     */
    override suspend fun saveSurvey(surveyId: String) {
        (surveyRepoAtlas as SurveyRepoAtlasImpl).getAndSaveSurvey(surveyId)
    }

    /**
     * Writes through the repository's local data source directly, not through a repository method.
     */
    override suspend fun updateQuestion(question: Question) {
        (surveyRepoAtlas as SurveyRepoAtlasImpl).localDataSource.updateQuestion(question)
    }

    override suspend fun submitPartialSurvey(sessionId: String?) {
        surveyRepoAtlas.submitPartialSurvey(sessionId)
    }

    override suspend fun validateSurvey(url: String, questions: List<Question>) {
        surveyRepoAtlas.validateSurvey(url, questions, null)
    }

    /**
     * rxSingle runs the lookup on each subscription, not when this method is called.
     */
    override fun getSurveyInfo(resourceUrl: String): Single<SurveyInfo> =
        rxSingle { (surveyRepoAtlas as SurveyRepoAtlasImpl).getSurveyInfo(resourceUrl) }

    /**
     * Dropdown options are deleted only after submitSurvey returns normally; if it throws, they
     * stay stored.
     */
    override suspend fun submitStoredSurvey(surveyId: String, surveyKey: String?) {
        (surveyRepoAtlas as SurveyRepoAtlasImpl).submitSurvey(surveyKey, surveyId)
        ((cascadingDropdownRepo as CascadingDropdownRepoImpl).localDataSource as CascadingDropdownLocalDataSourceImpl).deleteAllOptions()
    }
}
