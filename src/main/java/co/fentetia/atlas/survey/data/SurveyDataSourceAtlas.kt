/*
 * Fetches a survey, looks up a zipcode's location and submits survey answers through the survey
 * API, turning each call into a RequestResult. Every method runs its API call through safeApiCall
 * from the base class and passes an Error result straight on. Otherwise it branches on the
 * response's own success flag. A successful response yields its payload, or Unit for a submit. An
 * unsuccessful one is read through ParsedResponse and wrapped in an InvalidResponseException that
 * carries the request URL, error body and HTTP code.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.atlas.survey.data.model.SurveyResponseAtlas
import co.fentetia.atlas.survey.data.model.SurveyResponseZipcodeLocation
import co.fentetia.atlas.survey.data.model.SurveySubmitRequestAtlas
import co.fentetia.atlas.survey.network.AtlasSurveyApi
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class SurveyDataSourceAtlas constructor(
    private val api: AtlasSurveyApi
) : CoroutineBaseDataSource() {
    /**
     * surveyPath goes to the API unchanged, and the result is the data object inside the body, not
     * the body itself.
     */
    suspend fun getSurvey(surveyPath: String): RequestResult<SurveyResponseAtlas.SurveyData> =
        when (val response = safeApiCall { api.getSurvey(surveyPath) }) {
            is RequestResult.Error -> response
            is RequestResult.Success -> {
                // Reaching the API is not enough: the response's own success flag picks the
                // branch, so a failed status never reaches body parsing.
                when (response.data.isSuccessful) {
                    true -> {
                        // A survey without localized content is treated as missing.
                        val surveyData = response.data.body()?.data
                            ?.takeIf { !it.localizedData.isNullOrEmpty() }
                        when (surveyData) {
                            // Three inputs end here: no body, a body whose data is null, and data
                            // whose localizedData is null or empty.
                            null -> RequestResult.Error(InvalidResponseException("data is null or empty in getSurvey"))
                            else -> RequestResult.Success(surveyData)
                        }
                    }
                    false -> {
                        // ParsedResponse pulls the URL, error body and codes out of the failed
                        // response, so the exception keeps them for callers.
                        val parsedResponse = ParsedResponse(response.data)
                        RequestResult.Error(
                            InvalidResponseException(
                                parsedResponse.requestUrl,
                                rawResponse = parsedResponse.errorBody,
                                errorCode = parsedResponse.internalErrorCode,
                                httpStatusCode = parsedResponse.httpCode
                            )
                        )
                    }
                }
            }
        }

    /**
     * Follows the same steps as getSurvey but has no content check, so any non-null data counts as
     * success.
     */
    suspend fun getZipcodeLocation(zipcode: String): RequestResult<SurveyResponseZipcodeLocation.ZipcodeLocation> =
        when (val response = safeApiCall { api.getZipcodeLocation(zipcode) }) {
            is RequestResult.Error -> response
            is RequestResult.Success -> {
                when (response.data.isSuccessful) {
                    true -> {
                        val location = response.data.body()?.data
                        // A missing body or data becomes an error.
                        when (location) {
                            null -> RequestResult.Error(
                                InvalidResponseException("data is null in getZipcodeLocation")
                            )
                            else -> RequestResult.Success(location)
                        }
                    }
                    false -> {
                        val parsedResponse = ParsedResponse(response.data)
                        // Unlike the other two methods, this error is built with
                        // internalStatusCode rather than errorCode.
                        RequestResult.Error(
                            InvalidResponseException(
                                parsedResponse.requestUrl,
                                internalStatusCode = parsedResponse.internalStatusCode,
                                rawResponse = parsedResponse.errorBody,
                                httpStatusCode = parsedResponse.httpCode
                            )
                        )
                    }
                }
            }
        }

    /**
     * keepOpenOnSubmission is passed to the API as given, including null; a null packageName or
     * surveyId leaves its header out.
     */
    suspend fun submitSurvey(
        url: String,
        packageName: String?,
        surveyId: String?,
        submitSurveyRequest: SurveySubmitRequestAtlas,
        keepOpenOnSubmission: Boolean?
    ) = when (val response =
        safeApiCall {
            // The argument order differs from this method's own parameters: packageName and
            // surveyId come before url.
            api.submitSurvey(
                packageName,
                surveyId,
                url,
                submitSurveyRequest,
                keepOpenOnSubmission
            )
        }) {
        is RequestResult.Error -> response
        is RequestResult.Success -> {
            when (response.data.isSuccessful) {
                // No body is read on success, so callers get only Unit and never a payload.
                true -> RequestResult.Success(Unit)
                false -> {
                    val parsedResponse = ParsedResponse(response.data)
                    RequestResult.Error(
                        InvalidResponseException(
                            parsedResponse.requestUrl,
                            rawResponse = parsedResponse.errorBody,
                            errorCode = parsedResponse.internalErrorCode,
                            httpStatusCode = parsedResponse.httpCode
                        )
                    )
                }
            }
        }
    }
}
