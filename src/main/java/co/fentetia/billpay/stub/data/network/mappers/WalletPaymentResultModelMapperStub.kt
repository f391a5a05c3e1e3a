/*
 * Binds WalletPaymentResultModelMapperStub, which declares no members of its own, as the
 * activity-scoped WalletPaymentResultModelMapper through Anvil's contributed binding.
 */
package co.fentetia.billpay.stub.data.network.mappers

import co.fentetia.billpay.data.network.mappers.WalletPaymentResultModelMapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = WalletPaymentResultModelMapper::class, scope = ActivityScope::class)
class WalletPaymentResultModelMapperStub : WalletPaymentResultModelMapper
