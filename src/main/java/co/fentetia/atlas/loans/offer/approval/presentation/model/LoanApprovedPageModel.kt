/*
 * Holds the approved amount and the list of offered loan amounts, marked Serializable for Java
 * serialization.
 */
package co.fentetia.atlas.loans.offer.approval.presentation.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

class LoanApprovedPageModel constructor(
  val approvedAmount: Money,
  val loanAmounts: List<Money>
) : Serializable
