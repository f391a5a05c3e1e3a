/*
 * Describes response metadata that kotlinx.serialization decodes from JSON.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Each field has a default, so missing keys decode to null or, for errors, an empty list.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class Metadata(
  @JsonNames("requestId")
  val requestId: String? = null,
  @JsonNames("executionTime")
  val executionTime: Double? = null,
  @JsonNames("errors")
  val errors: List<String> = emptyList(),
  @JsonNames("statusCode")
  val statusCode: Int? = null
)
