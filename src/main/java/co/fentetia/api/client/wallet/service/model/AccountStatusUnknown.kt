/*
 * Field-less account response; with no SerialName, its status value is its fully qualified class
 * name.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.Serializable

@Serializable
object AccountStatusUnknown : AccountResponse()
