/*
 * Field-less singleton for the "eligible" account state, matched by that discriminator.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("eligible")
public object AccountEligible : AccountResponse()
