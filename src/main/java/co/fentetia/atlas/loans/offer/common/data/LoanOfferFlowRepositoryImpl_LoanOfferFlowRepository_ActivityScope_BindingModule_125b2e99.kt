/*
 * Tells Dagger that, within ActivityScope, requests for LoanOfferFlowRepository are satisfied by
 * LoanOfferFlowRepositoryImpl.
 */
package co.fentetia.atlas.loans.offer.common.data

import co.fentetia.atlas.loans.offer.common.domain.LoanOfferFlowRepository
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(originClass = LoanOfferFlowRepositoryImpl::class,
    isMultibinding = false, rank = Integer.MIN_VALUE)
internal interface LoanOfferFlowRepositoryImpl_LoanOfferFlowRepository_ActivityScope_BindingModule_125b2e99 {

    @Binds
    fun bindLoanOfferFlowRepository(real: LoanOfferFlowRepositoryImpl): LoanOfferFlowRepository

}
