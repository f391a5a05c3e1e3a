/*
 * A Dagger module contributed to the activity scope, which makes requests for LoanOfferFlowRepo
 * resolve to LoanOfferFlowRepoImpl. Its marker names that origin class, sets the rank to
 * Int.MIN_VALUE and declares the binding as not a multibinding.
 */
package co.fentetia.atlas.loans.offer.common.data

import co.fentetia.atlas.loans.offer.common.domain.LoanOfferFlowRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = LoanOfferFlowRepoImpl::class, rank = Int.MIN_VALUE)
public interface LoanOfferFlowRepoImpl_LoanOfferFlowRepo_ActivityScope_BindingModule_95914d5b {
  @Binds
  public fun bindLoanOfferFlowRepo(real: LoanOfferFlowRepoImpl): LoanOfferFlowRepo
}
