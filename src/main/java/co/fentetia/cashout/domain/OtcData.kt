/*
 * Serializable value pairing an id and a name with a Money fee.
 */
package co.fentetia.cashout.domain

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class OtcData(
  val id: String,
  val name: String,
  val fee: Money
) : Serializable
