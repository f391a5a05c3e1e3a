/*
 * Lists the dialog destinations of the loc-tier-one feature as serializable types. Each type
 * carries the arguments its dialog needs and the navigation ID of that dialog.
 */
package co.fentetia.loctierone.presentation.views.utils

import navigation.FragmentNavIds
import androidx.annotation.IdRes
import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

/**
 * Dialog types of the loc-tier-one feature, each mapped to the
 * `FragmentNavIds` navigation ID of its destination.
 */
sealed class LocTierOneDialogType(@IdRes val fragmentNavId: Int) : Serializable {

    data class OfferDialog(
        val loanTypeId: Int,
        val isInitialLoan: Boolean,
        val loanAmount: Money,
        val isHideLadderTest: Boolean
    ) : LocTierOneDialogType(fragmentNavId = FragmentNavIds.OFFER_DIALOG)

    data class GraduationDialog(val amountOffered: Money) : LocTierOneDialogType(fragmentNavId = FragmentNavIds.GRADUATION_DIALOG)

    data class ExposedLadderDialog(
        val offeredAmount: Money,
        val maxLoanAmount: Money
    ) : LocTierOneDialogType(fragmentNavId = FragmentNavIds.EXPOSED_LADDER_DIALOG)

    data class RepaymentDialog(
        val loanAmountOutstanding: Money
    ) : LocTierOneDialogType(fragmentNavId = FragmentNavIds.REPAYMENT_DIALOG)

    /**
     * A navigation ID of 0 refers to no valid resource, so this case has no real destination.
     */
    object Unknown : LocTierOneDialogType(fragmentNavId = 0)

    companion object {
        /**
         * A fixed UID stops Java serialization from deriving one from the class shape, so it does
         * not change when the class is edited.
         */
        private const val serialVersionUID: Long = -47
    }
}
