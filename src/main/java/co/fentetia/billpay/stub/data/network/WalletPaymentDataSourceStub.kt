/*
 * Binds WalletPaymentDataSourceStub, a class with no body, as the activity-scoped
 * WalletPaymentRepository through Anvil.
 */
package co.fentetia.billpay.stub.data.network

import co.fentetia.billpay.domain.WalletPaymentRepository
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = WalletPaymentRepository::class, scope = ActivityScope::class)
class WalletPaymentDataSourceStub : WalletPaymentRepository
