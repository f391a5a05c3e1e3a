/*
 * Exposes the current Activity, so LpsPaymentNavigationHandlerImpl can start LpsRepaymentActivity
 * from it.
 */
package co.fentetia.atlas.lps.presentation.payment.navigation

import android.app.Activity
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class LpsRepaymentNavigatorImpl @Inject constructor(
    val activity: Activity,
) : LpsRepaymentNavigator
