/*
 * A Dagger module contributed by Anvil to the activity scope, whose Binds method makes requests
 * for LoanOfferNavigator resolve to LoanOfferNavigatorImpl. It is not a multibinding and carries
 * rank Int.MIN_VALUE.
 */
package co.fentetia.atlas.loans.offer.common.data

import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = LoanOfferNavigatorImpl::class, rank = Int.MIN_VALUE)
public interface LoanOfferNavigatorImpl_LoanOfferNavigator_ActivityScope_BindingModule_a9983831 {
  @Binds
  public fun bindLoanOfferNavigator(real: LoanOfferNavigatorImpl): LoanOfferNavigator
}
