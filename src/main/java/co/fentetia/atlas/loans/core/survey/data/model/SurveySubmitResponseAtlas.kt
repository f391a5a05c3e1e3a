/*
 * Response type for a survey submit: a BaseResponseAtlas typed with NoResponseDataAtlas.
 */
package co.fentetia.atlas.loans.core.survey.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas

class SurveySubmitResponseAtlas : BaseResponseAtlas<NoResponseDataAtlas>()
