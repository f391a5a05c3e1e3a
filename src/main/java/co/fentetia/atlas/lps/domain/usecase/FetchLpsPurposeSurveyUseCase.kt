/*
 * Declares an invokable use case that turns a survey URI into purpose-survey data wrapped in
 * RequestResult.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.presentation.purposesurvey.model.SurveyPurposeData
import co.fentetia.common.core.data.network.RequestResult

interface FetchLpsPurposeSurveyUseCase {
    suspend operator fun invoke(surveyUri: String): RequestResult<SurveyPurposeData>
}
