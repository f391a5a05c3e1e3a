/*
 * Builds the navigator on demand: get reads the Activity from the provider and passes it to
 * newInstance, which calls the constructor directly.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements.navigation

import android.app.Activity
import ns.Factory
import ns.Provider2

class LpsBorrowingAgreementsNavigatorImpl_Factory(private val activity: Provider2<out Activity>) : Factory<LpsBorrowingAgreementsNavigatorImpl> {
    override fun get(): LpsBorrowingAgreementsNavigatorImpl {
        // Each call to get builds a new navigator; nothing is cached here.
        return newInstance(activity.get() as Activity)
    }
    companion object {
        fun newInstance(activity: Activity): LpsBorrowingAgreementsNavigatorImpl {
            return LpsBorrowingAgreementsNavigatorImpl(activity)
        }
    }
}
