/*
 * Sealed base for account-status responses; the JSON "status" field, not the default "type",
 * selects the subtype.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator(discriminator = "status")
sealed class AccountResponse
