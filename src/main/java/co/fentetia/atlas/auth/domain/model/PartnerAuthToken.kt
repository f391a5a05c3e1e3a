/*
 * Wraps a JWT string in its own type, compared by content.
 */
package co.fentetia.atlas.auth.domain.model

data class PartnerAuthToken(
        val jwt: String
)
