/*
 * Anvil binds this class as the RecoveriesToPaymentPlanNavigator in activity scope; it only holds
 * the given Activity and declares no members of its own.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.presentation.navigation.RecoveriesToPaymentPlanNavigator
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = RecoveriesToPaymentPlanNavigator::class, scope = ActivityScope::class)
class RecoveriesToPaymentPlanNavigatorImpl(
    val activity: Activity,
) : RecoveriesToPaymentPlanNavigator
