/*
 * Binds RepaymentFlowTypeProvider to RepaymentFlowTypeProviderImpl in the ActivityScope graph, so
 * injecting the interface yields the implementation.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Binds
import dagger.Module

/**
 * Records RepaymentFlowTypeProviderImpl as the origin of a single, non-multibinding binding whose
 * rank is Int.MIN_VALUE, the lowest Int value.
 */
@ContributesTo(ActivityScope::class)
@Module
@InternalBindingMarker(
    originClass = RepaymentFlowTypeProviderImpl::class,
    isMultibinding = false,
    rank = -2147483648,
)
public interface RepaymentFlowTypeProviderImpl_RepaymentFlowTypeProvider_ActivityScope_BindingModule_62b2a33a {
    @Binds
    public fun bindRepaymentFlowTypeProvider(real: RepaymentFlowTypeProviderImpl): RepaymentFlowTypeProvider
}
