/*
 * A Serializable pair of an intent id and its payment date.
 */
package co.fentetia.atlas.loans.repayment.directdebit.data.model

import java.io.Serializable
import java.util.Date

public data class DirectDebitIntent(
  val id: Long,
  val paymentDate: Date
) : Serializable
