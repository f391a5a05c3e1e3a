/*
 * Builds LoanAcceptanceNavigatorWithResultImpl from two holders, one for the Activity and one for
 * the result launcher.
 */
package co.fentetia.loan.ui.acceptance.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import ns.d_2
import ns.e_2
import ns.i_2

class LoanAcceptanceNavigatorWithResultImpl_Factory(
    activity: e_2<Activity>,
    private val resultLauncher: e_2<ActivityResultLauncher<Intent>>
) : d_2<LoanAcceptanceNavigatorWithResultImpl> {
    /**
     * The e_2 argument is stored under the i_2 type, which compiles only because e_2 is assignable
     * to i_2.
     */
    private val activity: i_2<Activity> = activity

    /**
     * Reads both holders at call time and returns a new navigator on each call.
     */
    override fun get(): LoanAcceptanceNavigatorWithResultImpl {
        return newInstance(activity.get(), resultLauncher.get())
    }

    companion object {
        /**
         * Unlike the plain navigator's factory, this one has no create helper, so callers use the
         * constructor or newInstance.
         */
        @JvmStatic
        fun newInstance(
            activity: Activity,
            resultLauncher: ActivityResultLauncher<Intent>
        ): LoanAcceptanceNavigatorWithResultImpl {
            return LoanAcceptanceNavigatorWithResultImpl(activity, resultLauncher)
        }
    }
}
