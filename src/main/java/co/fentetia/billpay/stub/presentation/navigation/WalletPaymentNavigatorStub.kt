/*
 * Binds WalletPaymentNavigatorStub, which declares no members of its own, as the activity-scoped
 * WalletPaymentNavigator through Anvil.
 */
package co.fentetia.billpay.stub.presentation.navigation

import co.fentetia.billpay.presentation.navigation.WalletPaymentNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = WalletPaymentNavigator::class, scope = ActivityScope::class)
class WalletPaymentNavigatorStub: WalletPaymentNavigator
