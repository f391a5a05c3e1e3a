/*
 * Holds a chosen phone number with its provider and its limit and used Money amounts, marked
 * Serializable.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class SelectedTopUpPhone(
  val limitAmount: Money,
  val phoneNumber: String,
  val provider: TopUpProvider,
  val usedAmount: Money,
) : Serializable
