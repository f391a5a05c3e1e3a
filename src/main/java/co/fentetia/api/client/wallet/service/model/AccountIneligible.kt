/*
 * Stateless AccountResponse case with the serial name "not_eligible" and no fields.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("not_eligible")
public object AccountIneligible : AccountResponse()
