/*
 * Dagger factory that builds a new TargetDateScreenNavigatorImpl on each get(), using the Activity
 * from activityProvider.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import android.app.Activity
import dagger.internal.Factory
import ns.e_2

class TargetDateScreenNavigatorImpl_Factory(
		private val activityProvider: e_2<Activity>
) : Factory<TargetDateScreenNavigatorImpl> {
	override fun get(): TargetDateScreenNavigatorImpl = TargetDateScreenNavigatorImpl(
			activityProvider.get()
	)

	companion object
}
