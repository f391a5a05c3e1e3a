/*
 * Defines a rejected account state variant that carries no data.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because this is an object, decoding always returns one shared instance.
 */
@Serializable
@SerialName("rejected")
public object AccountRejected : AccountResponse() {
    
}
