/*
 * Carries an optional JWS response, error, advice and identifier data; every field defaults to a
 * real null.
 */
package co.fentetia.atlas.safetynet.data.models

data class SafetyNetRequestData(
        val jwsResponse: String? = null,
        val error: String? = null,
        val advice: String? = null,
        val nonceData: NonceData? = null
)
