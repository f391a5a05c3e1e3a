/*
 * Stateless AccountResponse case with the serial name "indeterminate".
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("indeterminate")
public object AccountIndeterminate : AccountResponse()
