/*
 * Binds ViewLoanDocumentScreenNavigator, an interface from the navigation package, to
 * ViewLoanDocumentScreenNavigatorImpl in the ActivityScope graph.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.ViewLoanDocumentScreenNavigator

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Binds
import dagger.Module

/**
 * Records the implementation as the origin of a single, non-multibinding binding ranked
 * Int.MIN_VALUE.
 */
@ContributesTo(ActivityScope::class)
@Module
@InternalBindingMarker(
    originClass = ViewLoanDocumentScreenNavigatorImpl::class,
    isMultibinding = false,
    rank = -2147483648,
)
public interface ViewLoanDocumentScreenNavigatorImpl_ViewLoanDocumentScreenNavigator_ActivityScope_BindingModule_704fa3e1 {
    @Binds
    public fun bindViewLoanDocumentScreenNavigator(real: ViewLoanDocumentScreenNavigatorImpl): ViewLoanDocumentScreenNavigator
}
