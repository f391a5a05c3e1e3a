/*
 * Fieldless AccountResponse singleton whose serial name is pending_activation.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pending_activation")
object AccountActivationPending : AccountResponse() {
}
