/*
 * Counts a loan card as late when DateUtils.daysBetween from the current time to its loanDueDate
 * is negative. The time is read on every call, so the answer can change while a card stays on
 * screen.
 */
@file:JvmName("LoanCardStatusKt")

package co.fentetia.atlas.home.presentation.model

import co.fentetia.utilities.DateUtils
import java.util.Date

fun LoanCardStatus.Disbursed.isLatePayment(): Boolean {
  return DateUtils.daysBetween(Date(), loanDueDate) < 0
}

fun LoanCardStatus.LatePeriod.isLatePayment(): Boolean {
  return DateUtils.daysBetween(Date(), loanDueDate) < 0
}

fun LoanCardStatus.GracePeriod.isLatePayment(): Boolean {
  return DateUtils.daysBetween(Date(), loanDueDate) < 0
}
