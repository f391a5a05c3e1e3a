/*
 * Binds StartPaymentNavigator to StartPaymentNavigatorImpl in the ActivityScope graph, so
 * injecting the interface yields the implementation.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Binds
import dagger.Module

/**
 * Records StartPaymentNavigatorImpl as the origin of a single binding, not a multibinding, ranked
 * Int.MIN_VALUE, the lowest Int.
 */
@ContributesTo(ActivityScope::class)
@Module
@InternalBindingMarker(
    originClass = StartPaymentNavigatorImpl::class,
    isMultibinding = false,
    rank = -2147483648,
)
public interface StartPaymentNavigatorImpl_StartPaymentNavigator_ActivityScope_BindingModule_ef7e4b2c {
    @Binds
    public fun bindStartPaymentNavigator(real: StartPaymentNavigatorImpl): StartPaymentNavigator
}
