/*
 * Holds an answer rule: an optional regex and error message, plus whether an answer is required.
 */
package co.fentetia.atlas.auth.domain.model

import java.io.Serializable

data class SecurityQuestionValidation(
    val errorMessage: String?,
    val regex: String?,
    val required: Boolean
) : Serializable
