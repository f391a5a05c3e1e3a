package co.fentetia.legacy.dagger.components.repay.injector

import android.app.Activity
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.dagger.feature.repayment.RepaymentComponent

/**
 * The repay account screen's way to its component (no file held it; written from the screen's call): the older
 * repayment component over the screen, whose payment flow and channels the screen's view model pays through.
 */
object RepayAccountInjector {
    fun getComponent(activity: Activity): RepaymentComponent = DaggerWrapper.createRepaymentComponent(activity)
}
