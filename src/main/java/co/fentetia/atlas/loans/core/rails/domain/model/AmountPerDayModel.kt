/*
 * Holds the amount and interest due on one day, with that day's date and an index.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.util.Date

data class AmountPerDayModel(
  val dayInstant: Date,
  val index: Int,
  val amountDue: Money,
  val interestDue: Money
) : Serializable {
}
