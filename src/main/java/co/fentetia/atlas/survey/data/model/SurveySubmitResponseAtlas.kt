package co.fentetia.atlas.survey.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas

/**
 * Describes the response received after submitting a survey
 */
class SurveySubmitResponseAtlas : BaseResponseAtlas<NoResponseDataAtlas>()
