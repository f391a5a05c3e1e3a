/*
 * Builds a new AllBanksCashoutNavigatorImpl on each get call, reading the Activity from the held
 * provider at that moment rather than at construction.
 */
package co.fentetia.cashout.options.presentation.navigation

import android.app.Activity
import ns.d_2
import ns.e_2

class AllBanksCashoutNavigatorImpl_Factory(
    private val activityProvider: e_2<Activity>
) : d_2<AllBanksCashoutNavigatorImpl> {

    override fun get(): AllBanksCashoutNavigatorImpl {
        return AllBanksCashoutNavigatorImpl(activityProvider.get())
    }

    companion object
}
