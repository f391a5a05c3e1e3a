/*
 * Creates LoanAcceptanceNavigatorImpl from a held Activity holder and builds a new navigator on
 * each get().
 */
package co.fentetia.loan.ui.acceptance.navigation

import android.app.Activity
import ns.d_2
import ns.e_2
import ns.i_2

class LoanAcceptanceNavigatorImpl_Factory(
    private val activity: i_2<Activity>
) : d_2<LoanAcceptanceNavigatorImpl> {
    /**
     * Reads activity.get() at call time, so each call returns a new navigator.
     */
    override fun get(): LoanAcceptanceNavigatorImpl {
        return newInstance(activity.get())
    }

    companion object {
        /**
         * create wraps an e_2 holder in a factory, while newInstance skips the holder and takes
         * the Activity directly.
         */
        @JvmStatic
        fun create(activity: e_2<Activity>): LoanAcceptanceNavigatorImpl_Factory {
            return LoanAcceptanceNavigatorImpl_Factory(activity)
        }

        @JvmStatic
        fun newInstance(activity: Activity): LoanAcceptanceNavigatorImpl {
            return LoanAcceptanceNavigatorImpl(activity)
        }
    }
}
