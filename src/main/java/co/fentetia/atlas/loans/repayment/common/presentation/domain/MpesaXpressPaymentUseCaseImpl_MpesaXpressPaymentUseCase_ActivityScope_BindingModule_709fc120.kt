/*
 * Contributes a Dagger module to ActivityScope that binds the MpesaXpressPaymentUseCase interface
 * to MpesaXpressPaymentUseCaseImpl as a single binding, not a multibinding.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.atlas.loans.repayment.instruction.domain.MpesaXpressPaymentUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module

// class co.fentetia.atlas.loans.repayment.instruction.domain.MpesaXpressPaymentUseCase is bound by a @Binds function or @Provides function annotated with @ContributesBinding.
@Module
@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = MpesaXpressPaymentUseCaseImpl::class,
    rank = -2_147_483_648)
public interface MpesaXpressPaymentUseCaseImpl_MpesaXpressPaymentUseCase_ActivityScope_BindingModule_709fc120 {
  @Binds
  public fun bindMpesaXpressPaymentUseCase(real: MpesaXpressPaymentUseCaseImpl):
      MpesaXpressPaymentUseCase
}
