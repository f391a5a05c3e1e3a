/*
 * Creates a new LpsInstallmentsWithdrawalNavigatorImpl on each get call, using the activity its
 * provider returns at that moment.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation

import android.app.Activity

import ns.d_2
import ns.i_2

class LpsInstallmentsWithdrawalNavigatorImpl_Factory(
    private val activityProvider: i_2<Activity>,
) : d_2<LpsInstallmentsWithdrawalNavigatorImpl> {
    override fun get(): LpsInstallmentsWithdrawalNavigatorImpl {
        return LpsInstallmentsWithdrawalNavigatorImpl(activityProvider.get())
    }

    companion object {
        /**
         * JvmStatic exposes create as a static method, so Java callers can build the factory
         * without referring to the companion.
         */
        @JvmStatic
        fun create(activity: i_2<Activity>):
            LpsInstallmentsWithdrawalNavigatorImpl_Factory =
                LpsInstallmentsWithdrawalNavigatorImpl_Factory(activity)
    }
}
