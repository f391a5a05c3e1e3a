/*
 * Picks which not-approved screen model to build from the rejection day count and the
 * repeat-borrower flag. Each branch calls one of three builder functions passed to the
 * constructor. The injected constructor binds them to top-level factory functions, and the other
 * constructor lets tests supply their own.
 */
package co.fentetia.atlas.loans.notapproved

import android.content.Context
import androidx.annotation.VisibleForTesting
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject

internal class ScreenModelFactoryMx @VisibleForTesting constructor(
    private val context: Context,
    private val createOneDayRejectionModel: (Context) -> LoanNotApprovedViewModel.ScreenModel,
    private val createMultipleDaysRejectionModel: (Context, Int) -> LoanNotApprovedViewModel.ScreenModel,
    private val createRepeatBorrowerModel: (Context) -> LoanNotApprovedViewModel.ScreenModel
) : ScreenModelFactory {

    @Inject
    constructor(context: Context) : this(
        context,
        ::factoryOneDayRejectionModel,
        ::factoryMultipleDaysRejectionModel,
        ::factoryRepeatBorrowerModel
    )

    override fun createScreenModel(rejectedForDays: Int, isRepeatBorrower: Boolean, closureData: ClosureData): LoanNotApprovedViewModel.ScreenModel {
        // Branches are tried in order, so a repeat borrower wins over any day count. For example,
        // 5 days with isRepeatBorrower true gives the repeat-borrower model.
        return when {
            isRepeatBorrower -> {
                createRepeatBorrowerModel(context)
            }
            // This is checked before the multiple-days test, so a count matching both still gets
            // the one-day model.
            rejectedForDays in oneDayRejectionRange() -> {
                createOneDayRejectionModel(context)
            }
            // isRepeatBorrower is always false here, so this reduces to rejectedForDays > 1. For
            // example, 3 days yields the multiple-days model with 3 passed through, unless the
            // one-day range matched first.
            isMultipleDaysRejection(rejectedForDays, isRepeatBorrower) -> {
                createMultipleDaysRejectionModel(context, rejectedForDays)
            }
            else -> {
                // Not expected to be reached; logged and falls back to the multiple days model
                Logger.l(this, IllegalArgumentException("Screen model is not resolved for: rejected days: $rejectedForDays, isRepeatBorrower: $isRepeatBorrower"))
                createMultipleDaysRejectionModel(context, rejectedForDays)
            }
        }
    }

    /**
     * This returns false for 1 day or fewer, or for any repeat borrower.
     */
    override fun isMultipleDaysRejection(rejectedForDays: Int, isRepeatBorrower: Boolean) =
        rejectedForDays > 1 && !isRepeatBorrower
}
