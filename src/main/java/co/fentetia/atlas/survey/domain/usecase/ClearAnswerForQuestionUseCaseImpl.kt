/*
 * Anvil binds ClearAnswerForQuestionUseCase to this class in ActivityScope. The class has no body
 * and only holds the injected SurveyRepoAtlas as a public property.
 */
package co.fentetia.atlas.survey.domain.usecase

import co.fentetia.atlas.survey.domain.SurveyRepoAtlas
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ClearAnswerForQuestionUseCase::class)
class ClearAnswerForQuestionUseCaseImpl @Inject constructor(
    val surveyRepo: SurveyRepoAtlas
) : ClearAnswerForQuestionUseCase
