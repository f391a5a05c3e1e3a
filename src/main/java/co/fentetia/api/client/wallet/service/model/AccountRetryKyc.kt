/*
 * Singleton account response decoded when "status" is "kyc_retry"; it carries no fields.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@SerialName("kyc_retry")
@Serializable
object AccountRetryKyc : AccountResponse()
