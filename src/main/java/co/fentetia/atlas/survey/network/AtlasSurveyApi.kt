/*
 * Retrofit endpoints for the survey: fetching a survey, submitting answers and looking up a
 * zipcode's location. Every call suspends and returns the raw Response, so callers must check the
 * status and the body themselves. The survey and submit calls take their full address through @Url
 * rather than a fixed path.
 */
package co.fentetia.atlas.survey.network

import co.fentetia.atlas.survey.data.model.SurveyResponseAtlas
import co.fentetia.atlas.survey.data.model.SurveyResponseZipcodeLocation
import co.fentetia.atlas.survey.data.model.SurveySubmitRequestAtlas
import co.fentetia.atlas.survey.data.model.SurveySubmitResponseAtlas
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AtlasSurveyApi {

    /**
     * The whole request address comes from the caller, so the service's base URL is not used when
     * location is absolute.
     */
    @GET
    suspend fun getSurvey(
        @Url location: String,
    ): Response<SurveyResponseAtlas>

    /**
     * Retrofit leaves a null session header out, and validationOnly out of the query when it
     * is null.
     */
    @POST
    suspend fun submitSurvey(
        @Header("X-Session-ID") sessionId: String?,
        @Header("X-Session-Key") sardineKey: String?,
        @Url location: String,
        @Body surveySubmitRequestAtlas: SurveySubmitRequestAtlas,
        @Query("validationOnly") isValidationOnly: Boolean?
    ): Response<SurveySubmitResponseAtlas>

    /**
     * The zipcode is put into the path as given, with Retrofit's path encoding applied.
     */
    @GET("survey/zipcodes/{zipcode}/location")
    suspend fun getZipcodeLocation(
        @Path("zipcode") zipcode: String,
    ): Response<SurveyResponseZipcodeLocation>
}
