package di

import androidx.fragment.app.FragmentActivity
import co.fentetia.loan.ui.acceptance.loc.recurring.LocTalaLimitBottomSheet

/** Injects the line-of-credit limit sheet from its activity's line-of-credit component ([DiHolder]). */
class InjectionHelper private constructor(private val activity: FragmentActivity) {
    fun from(sheet: LocTalaLimitBottomSheet) = DiHolder.getComponent(activity).inject(sheet)

    companion object {
        fun getInstance(activity: FragmentActivity) = InjectionHelper(activity)
    }
}
