/*
 * Anvil-contributed Dagger module for the activity scope. It binds
 * InitiateDisbursementRequestBuilderImpl as the single implementation of
 * InitiateDisbursementRequestBuilder, not a multibinding.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Binds
import dagger.Module

@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = InitiateDisbursementRequestBuilderImpl::class,
    rank = Int.MIN_VALUE,
)
interface InitiateDisbursementRequestBuilderImpl_InitiateDisbursementRequestBuilder_ActivityScope_BindingModule_a0b277bd {
    @Binds
    fun bindInitiateDisbursementRequestBuilder(
        real: InitiateDisbursementRequestBuilderImpl,
    ): InitiateDisbursementRequestBuilder
}
