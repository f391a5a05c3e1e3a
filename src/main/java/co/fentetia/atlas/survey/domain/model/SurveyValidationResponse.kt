/*
 * Models a server validation reply using the shared Atlas response base.
 */
package co.fentetia.atlas.survey.domain.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class SurveyValidationResponse: BaseResponseAtlas<SurveyValidationResponse.SurveyValidationData>() {
    /**
     * Errors nest as two levels of string-keyed maps ending in message lists, and the whole map
     * may be null.
     */
    data class SurveyValidationData(
        val serverValidationError: Map<String, Map<String, List<String>>>?
    ): ResponseDataAtlas
}
