/*
 * Binds SupportNavigatorImpl as SupportNavigator in activity scope; its dependency is the
 * recoveries presentation RecoveriesOptionsNavigator, not this package's same-named interface.
 */
package co.fentetia.payment.plans.impl.navigation

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class SupportNavigatorImpl @Inject constructor(
    val recoveriesOptionsNavigator: co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigator
): SupportNavigator {

}
