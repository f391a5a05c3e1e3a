/*
 * Registers RepaymentFlowProviderImpl as the RepaymentFlowProvider binding in the ActivityScope
 * graph, through a Dagger module that Anvil contributes there.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import co.fentetia.dagger.scopes.ActivityScope
import dagger.Binds
import dagger.Module

@InternalBindingMarker(isMultibinding = false, originClass = RepaymentFlowProviderImpl::class,
    rank = -2147483648)
@Module
@ContributesTo(ActivityScope::class)
interface RepaymentFlowProviderImpl_RepaymentFlowProvider_ActivityScope_BindingModule_425fcbb1 {
    @Binds
    fun bindRepaymentFlowProvider(real: RepaymentFlowProviderImpl): RepaymentFlowProvider
}
