/*
 * Builds the three not-approved ScreenModel variants from string and attribute resources. Each
 * builder is exposed as a function property on ScreenModelFactoryImpl, alongside the injected
 * Context that the caller passes back in. The builders are top-level private functions, so they
 * resolve text only through the Context argument they receive, not the stored one.
 */
package co.fentetia.atlas.loans.notapproved

import android.content.Context
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedViewModel.ScreenModel
import javax.inject.Inject
import mx.com.tala.R

class ScreenModelFactoryImpl @Inject constructor(
  val context: Context
) : ScreenModelFactory {

  val oneDayModelFactory: (Context) -> ScreenModel = ::factoryOneDayRejectionModel

  /**
   * days is the format argument for both the subheader and the description, so the count shown
   * follows the caller's value, including the fallback for negative days.
   */
  val multipleDaysModelFactory: (context: Context, days: Int) -> ScreenModel =
      ::factoryMultipleDaysRejectionModel

  val repeatBorrowerModelFactory: (Context) -> ScreenModel = ::factoryRepeatBorrowerModel

}

// Rejected days that lead to the one-day rejection screen.
internal val daysRange: IntRange = 0..1

/**
 * Uses the same reapply image as the multiple-days screen; only its texts differ, and they take no
 * day count.
 */
private fun factoryOneDayRejectionModel(context: Context): ScreenModel =
    ScreenModel(
        imageAttrName = R.attr.Common_LoanDeclineOffer_ImageViewReapply,
        title = context.getString(
            R.string.loan_not_approved_first_time_borrower_one_day_to_reapply_title_mx
            ),
        subHeader = context.getString(
            R.string.loan_not_approved_first_time_borrower_one_day_to_reapply_sub_title_mx
            ),
        description = context.getString(
            R.string.loan_not_approved_first_time_borrower_one_day_to_reapply_description_mx
            )
        )

/**
 * Like the other two builders, this leaves the instruction and link resources at their ScreenModel
 * defaults.
 */
private fun factoryMultipleDaysRejectionModel(context: Context, days: Int): ScreenModel =
    ScreenModel(
        imageAttrName = R.attr.Common_LoanDeclineOffer_ImageViewReapply,
        title = context.getString(
            R.string.loan_not_approved_first_time_borrower_few_days_to_reapply_title_mx
            ),
        subHeader = context.getString(
            R.string.loan_not_approved_first_time_borrower_few_days_to_reapply_sub_title_mx,
            days
            ),
        description = context.getString(
            R.string.loan_not_approved_first_time_borrower_few_days_to_reapply_description_mx,
            days
            )
        )

/**
 * Uses the rejected image instead of the reapply one and sets subHeader to null, so repeat
 * borrowers get no subheader text.
 */
private fun factoryRepeatBorrowerModel(context: Context): ScreenModel =
    ScreenModel(
        imageAttrName = R.attr.Common_LoanDeclineOffer_ImageViewRejected,
        title = context.getString(R.string.loan_not_approved_repeat_borrower_title_mx),
        subHeader = null,
        description = context.getString(R.string.loan_not_approved_repeat_borrower_description_mx)
        )
