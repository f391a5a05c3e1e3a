/*
 * Holds answers keyed by integer with a locale; both fields are reassignable, which changes
 * equality and hash.
 */
package co.fentetia.atlas.auth.domain.model

data class SecurityAnswers(
    var answers: Map<Int, String>,
    var locale: String
)
