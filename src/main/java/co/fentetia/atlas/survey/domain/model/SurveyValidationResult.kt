/*
 * Makes validation errors throwable as an exception subtype that carries a nullable per-question
 * error list.
 */
package co.fentetia.atlas.survey.domain.model

import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class SurveyValidationResult(
    val result: List<SurveyValidationError>?
): InvalidResponseException()
