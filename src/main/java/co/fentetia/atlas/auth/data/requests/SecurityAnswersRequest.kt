/*
 * Pairs a username with that user's SecurityAnswers in one request object with mutable fields.
 */
package co.fentetia.atlas.auth.data.requests

import co.fentetia.atlas.auth.domain.model.SecurityAnswers

data class SecurityAnswersRequest(
    var username: String,
    var securityAnswers: SecurityAnswers,
)
