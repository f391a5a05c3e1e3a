/*
 * Activity-scoped HowToRepayNavigator binding that only keeps the activity it was built with, as a
 * public property.
 */
package co.fentetia.atlas.loans.repayment.howtorepay

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class HowToRepayNavigatorImpl constructor(
	activity: Activity
): HowToRepayNavigator {
	val activity: Activity = activity
}
