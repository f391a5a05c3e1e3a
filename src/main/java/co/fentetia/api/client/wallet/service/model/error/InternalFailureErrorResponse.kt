/*
 * Holds the decoded data of a 502 error envelope; every field is optional and defaults to null
 * when its key is absent.
 */
package co.fentetia.api.client.wallet.service.model.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class InternalFailureErrorResponse(
    @JsonNames("type") val type: String? = null,
    @JsonNames("message") val message: String? = null,
    @JsonNames("displayMessage") val displayMessage: String? = null,
)
