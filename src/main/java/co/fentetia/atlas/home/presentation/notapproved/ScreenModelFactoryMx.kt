/*
 * Picks which screen model to show for a loan that was not approved, from the rejected-days count
 * and the repeat-borrower flag. createScreenModel checks its cases in order, and the first match
 * wins: repeat borrower, then a count in oneDayRejectionDays, then a count above one. Any other
 * input is logged and falls back to the multiple-days model, so a model is always returned.
 */
package co.fentetia.atlas.home.presentation.notapproved

import android.content.Context
import androidx.annotation.VisibleForTesting
import co.fentetia.atlas.home.presentation.notapproved.LoanNotApprovedViewModel.ScreenModel
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject

/**
 * Taking the three builders as function values lets them be swapped without touching the branching
 * logic.
 */
class ScreenModelFactoryMx @VisibleForTesting constructor(
    private val context: Context,
    private val createOneDayRejectionModel: (context: Context) -> ScreenModel,
    private val createMultipleDaysRejectionModel: (context: Context, rejectedDays: Int) -> ScreenModel,
    private val createRepeatBorrowerModel: (context: Context) -> ScreenModel
) : ScreenModelFactory {

    @Inject
    constructor(
        context: Context
    ) : this(
        context,
        ::factoryOneDayRejectionModel,
        ::factoryMultipleDaysRejectionModel,
        ::factoryRepeatBorrowerModel
    )

    override fun createScreenModel(
        rejectedDays: Int,
        isRepeatBorrower: Boolean,
        closureData: ClosureData
    ): ScreenModel =
        when {
            isRepeatBorrower -> createRepeatBorrowerModel(context)

            // This check comes before the multiple-days check, so a count that is in
            // oneDayRejectionDays and also above one gets the one-day model.
            !isRepeatBorrower && rejectedDays in oneDayRejectionDays ->
                createOneDayRejectionModel(context)

            isMultipleDaysRejection(rejectedDays, isRepeatBorrower) -> {
                createMultipleDaysRejectionModel(
                    context,
                    rejectedDays
                )
            }

            // Unresolved case: log it and fall back to the multiple-days model
            else -> {
                // This is reached, for example, with rejectedDays 0 when oneDayRejectionDays lacks
                // 0, because 0 > 1 is false.
                Logger.l(
                    this,
                    IllegalArgumentException(
                        "Screen model is not resolved for: rejected days: $rejectedDays, " +
                            "isRepeatBorrower: $isRepeatBorrower"
                    )
                )

                createMultipleDaysRejectionModel(
                    context,
                    rejectedDays
                )
            }
        }

    override fun isMultipleDaysRejection(rejectedDays: Int, isRepeatBorrower: Boolean): Boolean =
        rejectedDays > 1 && !isRepeatBorrower
}
