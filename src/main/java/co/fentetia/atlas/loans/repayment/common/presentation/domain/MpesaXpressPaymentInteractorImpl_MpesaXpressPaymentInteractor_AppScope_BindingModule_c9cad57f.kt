/*
 * Registers a Dagger module in AppScope whose one @Binds method makes
 * MpesaXpressPaymentInteractorImpl the answer whenever MpesaXpressPaymentInteractor is injected.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module
import payment.MpesaXpressPaymentInteractor
import co.fentetia.dagger.scopes.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = MpesaXpressPaymentInteractorImpl::class,
  rank = Int.MIN_VALUE,
)
public interface MpesaXpressPaymentInteractorImpl_MpesaXpressPaymentInteractor_AppScope_BindingModule_c9cad57f {
  @Binds
  public
      fun bindMpesaXpressPaymentInteractor(real: MpesaXpressPaymentInteractorImpl): MpesaXpressPaymentInteractor

}
