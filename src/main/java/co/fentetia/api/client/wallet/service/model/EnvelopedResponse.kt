/*
 * Wraps a payload with metadata; data is null when the JSON omits it.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class EnvelopedResponse<T>(
    @JsonNames("metadata")
    val metadata: Metadata,
    @JsonNames("data")
    val data: T? = null
)
