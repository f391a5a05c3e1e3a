/*
 * Builds a HowToRepayNavigatorImpl on each get() from the value the provider returns. The
 * unchecked cast throws ClassCastException if that value is not an Activity.
 */
package co.fentetia.atlas.loans.repayment.howtorepay

import android.app.Activity
import ns.Factory
import ns.Provider2

class HowToRepayNavigatorImpl_Factory(
	activityProvider: Provider2<*>
): Factory<HowToRepayNavigatorImpl> {
	private val activityProvider: Provider2<*> = activityProvider
	override fun get(): HowToRepayNavigatorImpl {
		val activity: Activity = activityProvider.get() as Activity
		return HowToRepayNavigatorImpl(activity)
	}

	companion object
}
