/*
 * Survey repository that fetches surveys and zipcode locations from a remote data source and
 * submits answers, turning each RequestResult into either a plain return or a thrown exception.
 * Every method takes the raw result from SurveyDataSourceAtlas and runs mapDataOrDefineError with
 * a data mapper for success and an HTTP exception mapper for failure, then unwraps it. Fetched
 * surveys are saved to SurveyDataSourceLocal, and full and partial submissions read their
 * questions back from that store. Only a successful full submission removes the stored survey.
 */
package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalytics
import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.survey.data.SurveyDataResponseToSurveyInfoMapper
import co.fentetia.atlas.survey.data.SurveyDataSourceAtlas
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.data.SurveyResponseZipcodeLocationToDomainMapper
import co.fentetia.atlas.survey.data.mapper.SubmitSurveyHttpExceptionMapper
import co.fentetia.atlas.survey.data.mapper.SurveyValidationHttpExceptionMapper
import co.fentetia.atlas.survey.data.mapper.ZipcodeLocationHttpExceptionMapper
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.SurveyInfo
import co.fentetia.atlas.survey.domain.model.ZipcodeLocation
import co.fentetia.atlas.survey.network.SubmitSurveyRequestProvider
import co.fentetia.common.core.data.mappers.EmptyResponseMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the SurveyRepoAtlas implementation in AppScope.
 */
@ContributesBinding(boundType = SurveyRepoAtlas::class, scope = AppScope::class)
class SurveyRepoAtlasImpl(
    private val dataSourceAtlas: SurveyDataSourceAtlas,
    val localDataSource: SurveyDataSourceLocal,
    private val crashRcaAnalytics: SurveyCrashRcaAnalytics,
    private val surveyInfoMapper: SurveyDataResponseToSurveyInfoMapper,
    private val submitRequestProvider: SubmitSurveyRequestProvider,
    private val zipcodeLocationMapper: SurveyResponseZipcodeLocationToDomainMapper,
    private val submitSurveyExceptionMapper: SubmitSurveyHttpExceptionMapper,
    private val zipcodeLocationExceptionMapper: ZipcodeLocationHttpExceptionMapper,
    private val surveyValidationExceptionMapper: SurveyValidationHttpExceptionMapper,
    private val emptyResponseMapper: EmptyResponseMapper,
) : CoroutineBaseRepo(), SurveyRepoAtlas {

    /**
     * The loanId is passed to the same getSurvey call that getSurveyInfo uses with a URL. Fetch
     * errors are mapped by submitSurveyExceptionMapper, the same mapper the submissions use.
     */
    override suspend fun getAndSaveSurvey(loanId: String) {
        val surveyInfoResult = dataSourceAtlas.getSurvey(loanId)
        val surveyDataResult = surveyInfoResult.mapDataOrDefineError(surveyInfoMapper, submitSurveyExceptionMapper, )
        when (surveyDataResult) {
            is RequestResult.Success -> {
                localDataSource.saveSurvey(surveyInfo = surveyDataResult.data)
            }

            is RequestResult.Error -> {
                // On failure nothing is saved, so whatever survey the local store held before is
                // left unchanged.
                throw surveyDataResult.throwable
            }
        }
    }

    /** The survey at [surveyUrl], mapped as [getAndSaveSurvey] maps it, without saving it. */
    suspend fun getSurveyInfo(surveyUrl: String): SurveyInfo =
        when (val result = dataSourceAtlas.getSurvey(surveyUrl).mapDataOrDefineError(surveyInfoMapper, submitSurveyExceptionMapper, )) {
            is RequestResult.Success -> result.data
            is RequestResult.Error -> throw result.throwable
        }

    /**
     * Returns the location converted by zipcodeLocationMapper, while failures are converted by
     * zipcodeLocationExceptionMapper and thrown.
     */
    override suspend fun getZipcodeLocation(zipcode: String): ZipcodeLocation {
        val zipcodeResult = dataSourceAtlas.getZipcodeLocation(zipcode)
        val zipcodeLocationResult = zipcodeResult.mapDataOrDefineError(zipcodeLocationMapper, zipcodeLocationExceptionMapper, )
        return when (zipcodeLocationResult) {
            is RequestResult.Success -> {
                zipcodeLocationResult.data
            }

            is RequestResult.Error -> {
                throw zipcodeLocationResult.throwable
            }
        }
    }

    /**
     * Sends the questions selected for partial submission to the partial-submit URL held in the
     * stored survey metadata. The stored survey is kept after success, unlike in submitSurvey.
     */
    override suspend fun submitPartialSurvey(sessionId: String?) {
        val questions = localDataSource.getQuestionsForPartialSubmission()
        // Without stored metadata this throws IllegalArgumentException before any request is built
        // or sent.
        val surveyMetaData = localDataSource.getSurveyMetaData() ?: throw IllegalArgumentException(
            "SurveyMetadata should not be null while submitting survey!",
        )
        val submitSurveyRequest =
            submitRequestProvider.createSubmitSurveyRequest(questions)
        // A partial submission always sends keepOpenOnSubmission as false and packageName as null.
        // The caller's sessionId is passed as the surveyId.
        val response = dataSourceAtlas.submitSurvey(
            url = surveyMetaData.partialSurveySubmitUrl,
            packageName = null,
            surveyId = sessionId,
            submitSurveyRequest = submitSurveyRequest,
            keepOpenOnSubmission = false,
        )
        val partialSurveyResult = response.mapDataOrDefineError(emptyResponseMapper, submitSurveyExceptionMapper, )
        when (partialSurveyResult) {
            is RequestResult.Success -> {
                // No-op
            }

            is RequestResult.Error -> {
                throw partialSurveyResult.throwable
            }
        }
    }

    /**
     * Submits every stored question to the caller's URL, with analytics events logged before
     * sending and after cleanup.
     */
    override suspend fun submitSurvey(
        surveyId: String?,
        url: String,
    ) {
        val questions = localDataSource.getQuestions()
        val submitSurveyRequest =
            submitRequestProvider.createSubmitSurveyRequest(questions)
        // This is logged before the network call, so it is recorded even when the submission later
        // fails.
        crashRcaAnalytics.logSurveySubmitting()
        val response = dataSourceAtlas.submitSurvey(
            url = url,
            packageName = null,
            surveyId = surveyId,
            submitSurveyRequest = submitSurveyRequest,
            keepOpenOnSubmission = false,
        )
        val surveyResult = response.mapDataOrDefineError(emptyResponseMapper, submitSurveyExceptionMapper, )
        when (surveyResult) {
            is RequestResult.Success -> {
                // The survey is removed only after the server accepts it, so a failed submission
                // leaves the questions stored for a later call. The deletion event follows the
                // removal.
                localDataSource.removeSurvey()
                crashRcaAnalytics.logSurveyDeleted()
            }

            is RequestResult.Error -> {
                throw surveyResult.throwable
            }
        }
    }

    /**
     * Sends the caller's questions, not the stored ones, to the submit endpoint without a
     * surveyId, and neither reads nor changes local state. keepOpenOnSubmission is forwarded as
     * given, including null.
     */
    override suspend fun validateSurvey(
        url: String,
        questions: List<Question>,
        keepOpenOnSubmission: Boolean?,
    ) {
        val submitSurveyRequest =
            submitRequestProvider.createSubmitSurveyRequest(questions)
        val response = dataSourceAtlas.submitSurvey(
            url = url,
            packageName = null,
            surveyId = null,
            submitSurveyRequest = submitSurveyRequest,
            keepOpenOnSubmission = keepOpenOnSubmission,
        )
        // Errors go through surveyValidationExceptionMapper rather than the submit mapper, so
        // validation failures reach the caller as that mapper's exceptions.
        val validationResult = response.mapDataOrDefineError(emptyResponseMapper, surveyValidationExceptionMapper, )
        when (validationResult) {
            is RequestResult.Success -> {
                // No-op
            }

            is RequestResult.Error -> {
                throw validationResult.throwable
            }
        }
    }
}
