/*
 * Creates LoanCoverPageNavigatorImpl, reading the Activity from its holder on each get().
 */
package co.fentetia.loan.ui.acceptance.navigation

import android.app.Activity
import ns.d_2
import ns.e_2
import ns.i_2

class LoanCoverPageNavigatorImpl_Factory(
    activity: e_2<Activity>
) : d_2<LoanCoverPageNavigatorImpl> {
    /**
     * Stores the e_2 argument as i_2, which compiles only because e_2 is assignable to i_2.
     */
    private val activity: i_2<Activity> = activity

    override fun get(): LoanCoverPageNavigatorImpl {
        return newInstance(activity.get())
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: Activity): LoanCoverPageNavigatorImpl {
            return LoanCoverPageNavigatorImpl(activity)
        }
    }
}
