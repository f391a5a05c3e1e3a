package co.fentetia.atlas.lps.presentation.withdraw

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.cards.lps.withdraw.proceed.LocMultidrawProceedWithdrawBottomSheet
import co.fentetia.atlas.lps.presentation.withdraw.duedate.LocMultidrawSelectDueDateBottomSheet
import co.fentetia.atlas.lps.presentation.withdraw.selectamount.LocMultidrawSelectAmountBottomSheet

/**
 * Injects the withdrawal's sheets (no file held it; written from the sheets' calls): the app graph
 * builds it over the host activity.
 */
interface WithdrawComponent {
    fun inject(sheet: LocMultidrawSelectAmountBottomSheet)

    fun inject(sheet: LocMultidrawSelectDueDateBottomSheet)

    fun inject(sheet: LocMultidrawProceedWithdrawBottomSheet)

    interface Factory {
        fun create(activity: FragmentActivity, lifecycleOwner: FragmentActivity): WithdrawComponent
    }

    interface ParentBindings {
        fun withdrawComponentFactory(): Factory
    }
}
