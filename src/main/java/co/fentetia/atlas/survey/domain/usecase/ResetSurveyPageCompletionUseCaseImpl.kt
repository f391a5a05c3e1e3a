/*
 * Anvil binds ResetSurveyPageCompletionUseCase to this class in ActivityScope. The class has no
 * body and only holds the injected SurveyDataSourceLocal as a public property.
 */
package co.fentetia.atlas.survey.domain.usecase

import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ResetSurveyPageCompletionUseCase::class)
class ResetSurveyPageCompletionUseCaseImpl @Inject constructor(val dataSource: SurveyDataSourceLocal) :
    ResetSurveyPageCompletionUseCase
