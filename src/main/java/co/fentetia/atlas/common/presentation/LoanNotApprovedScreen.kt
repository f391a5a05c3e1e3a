/*
 * Holds the cooldown day count, the repeat-borrower flag and optional closure data, and hands all
 * three to the loan-not-approved activity's Intent factory.
 */
package co.fentetia.atlas.common.presentation

import android.content.Context
import co.fentetia.atlas.home.presentation.notapproved.LoanNotApprovedActivity
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData

data class LoanNotApprovedScreen(
  val coolDownNumberOfDays: Int,
  val isRepeatBorrower: Boolean,
  val closureData: ClosureData?
) : ActivityScreen {
  /**
   * The isRepeatBorrower property is passed as the parameter named isRepeatBorrow.
   */
  override fun createIntent(context: Context) =
    LoanNotApprovedActivity.newIntent(
      context = context,
      coolDownNumberOfDays = coolDownNumberOfDays,
      isRepeatBorrow = isRepeatBorrower,
      closureData = closureData
    )
}
