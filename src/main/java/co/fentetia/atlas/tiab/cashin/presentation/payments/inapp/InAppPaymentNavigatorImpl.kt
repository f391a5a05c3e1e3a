/*
 * Implements the combined navigator entirely through Kotlin class delegation. Error-navigation
 * calls go to the injected error navigator, and cash-in calls go to the concrete cash-in
 * navigator.
 */
package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import co.fentetia.atlas.tiab.cashin.api.navigation.CashInNavigator
import co.fentetia.atlas.tiab.cashin.navigation.CashInNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as InAppPaymentNavigator in activity scope, so injecting the interface
 * yields this delegating implementation.
 */
@ContributesBinding(ActivityScope::class, boundType = InAppPaymentNavigator::class)
class InAppPaymentNavigatorImpl @Inject constructor(
    val cashInNavigator: CashInNavigatorImpl,
    private val errorNavigator: ActionableErrorNavigator
) : InAppPaymentNavigator, ActionableErrorNavigator by errorNavigator, CashInNavigator by cashInNavigator
