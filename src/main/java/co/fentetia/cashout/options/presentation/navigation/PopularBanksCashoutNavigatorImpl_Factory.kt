/*
 * Makes PopularBanksCashoutNavigatorImpl instances: get reads the Activity from the held provider
 * on every call and passes it to newInstance, so each call yields a new navigator. create wraps a
 * provider, while newInstance needs only an Activity.
 */
package co.fentetia.cashout.options.presentation.navigation

import android.app.Activity
import ns.d_2
import ns.i_2

class PopularBanksCashoutNavigatorImpl_Factory(
    private val activityProvider: i_2<Activity>
) : d_2<PopularBanksCashoutNavigatorImpl> {

    override fun get(): PopularBanksCashoutNavigatorImpl {
        return newInstance(activityProvider.get())
    }

    companion object {
        fun create(activity: i_2<Activity>): PopularBanksCashoutNavigatorImpl_Factory {
            return PopularBanksCashoutNavigatorImpl_Factory(activity)
        }

        fun newInstance(activity: Activity): PopularBanksCashoutNavigatorImpl {
            return PopularBanksCashoutNavigatorImpl(activity)
        }
    }
}
