/*
 * Contributes a module to ActivityScope so that anyone injecting
 * FetchAvailablePaymentChannelsUseCase receives FetchAvailablePaymentChannelsUseCaseImpl.
 */
package co.fentetia.atlas.loans.repayment.common.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds

@InternalBindingMarker(
  isMultibinding = false,
  originClass = FetchAvailablePaymentChannelsUseCaseImpl::class,
  rank = -2147483648,
)
@ContributesTo(scope = ActivityScope::class)
public interface FetchAvailablePaymentChannelsUseCaseImpl_FetchAvailablePaymentChannelsUseCase_ActivityScope_BindingModule_10b330c0 {
  /**
   * Binds has no body: the implementation's Inject constructor supplies the object that fills this
   * interface type.
   */
  @Binds
  public fun bindFetchAvailablePaymentChannelsUseCase(real: FetchAvailablePaymentChannelsUseCaseImpl): FetchAvailablePaymentChannelsUseCase
}
