/*
 * Field-less singleton chosen when an account response's discriminator is "pending_approval".
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pending_approval")
public object AccountApprovalPending : AccountResponse()
