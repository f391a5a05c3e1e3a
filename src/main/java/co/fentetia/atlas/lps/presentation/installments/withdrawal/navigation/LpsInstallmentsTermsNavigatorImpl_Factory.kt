/*
 * Creates a new LpsInstallmentsTermsNavigatorImpl on each get call, passing in the activity that
 * its provider returns at that moment.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation

import android.app.Activity

import ns.d_2
import ns.i_2

class LpsInstallmentsTermsNavigatorImpl_Factory(
    private val activityProvider: i_2<Activity>,
) : d_2<LpsInstallmentsTermsNavigatorImpl> {
    override fun get(): LpsInstallmentsTermsNavigatorImpl {
        return LpsInstallmentsTermsNavigatorImpl(activityProvider.get())
    }

    companion object
}
