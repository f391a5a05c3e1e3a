package co.fentetia.atlas.loans.repayment.common.presentation

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import co.fentetia.dagger.scopes.ActivityScope

/**
 * Binds RepaymentFlowProviderImpl as the single RepaymentFlowProvider in ActivityScope. This is
 * not a multibinding.
 */
@InternalBindingMarker(isMultibinding = false, originClass = RepaymentFlowProviderImpl::class,
    rank = -2147483648)
@ContributesTo(ActivityScope::class)
interface RepaymentFlowProviderImpl_RepaymentFlowProvider_ActivityScope_BindingModule_425fcbb1 {
    fun bindRepaymentFlowProvider(real: RepaymentFlowProviderImpl): RepaymentFlowProvider
}
