/*
 * Defines an account state variant that carries no data.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because this is an object, every decode yields the same single instance.
 */
@Serializable
@SerialName("pending_partner_action_needed")
public object AccountPendingPartnerActionRequired : AccountResponse() {
    
}
