/*
 * Activity-scoped implementation of the processed-screen navigator, holding the activity it serves
 * but defining no navigation of its own.
 */
package co.fentetia.atlas.cashout.processed.navigation

import androidx.fragment.app.FragmentActivity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as CashOutOtcProcessedNavigator in ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = CashOutOtcProcessedNavigator::class)
class CashOutOtcProcessedNavigatorImpl(val activity: FragmentActivity) : CashOutOtcProcessedNavigator
