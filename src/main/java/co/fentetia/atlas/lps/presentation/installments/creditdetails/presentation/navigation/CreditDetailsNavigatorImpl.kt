/*
 * Opens the credit details screen as a separate Android activity. Anvil binds this class as
 * CreditDetailsNavigator in ActivityScope, so callers depend only on the interface.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.lps.presentation.installments.creditdetails.CreditDetailsNavigator
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsActivity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = CreditDetailsNavigator::class)
class CreditDetailsNavigatorImpl(
  private val activity: Activity,
) : CreditDetailsNavigator {

  override fun navigateToCreditDetails() {
    // The held Activity is the launch Context, so no extra intent flags are set.
    activity.startActivity(Intent(activity, CreditDetailsActivity::class.java))
  }
}
