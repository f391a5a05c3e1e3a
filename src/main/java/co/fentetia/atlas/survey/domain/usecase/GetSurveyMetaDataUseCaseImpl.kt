/*
 * Anvil maps GetSurveyMetaDataUseCase to this class in ActivityScope. Its only state is the
 * injected SurveyDataSourceLocal, exposed as a public property.
 */
package co.fentetia.atlas.survey.domain.usecase

import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetSurveyMetaDataUseCase::class)
class GetSurveyMetaDataUseCaseImpl @Inject constructor(val dataSource: SurveyDataSourceLocal) :
    GetSurveyMetaDataUseCase
