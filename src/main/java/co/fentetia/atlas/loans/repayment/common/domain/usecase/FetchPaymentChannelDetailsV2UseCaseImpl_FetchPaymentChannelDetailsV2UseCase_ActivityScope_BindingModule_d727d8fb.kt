/*
 * Contributes a module to ActivityScope so that requests for FetchPaymentChannelDetailsV2UseCase
 * are met with FetchPaymentChannelDetailsV2UseCaseImpl.
 */
package co.fentetia.atlas.loans.repayment.common.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds

@InternalBindingMarker(
  isMultibinding = false,
  originClass = FetchPaymentChannelDetailsV2UseCaseImpl::class,
  rank = -2147483648,
)
@ContributesTo(scope = ActivityScope::class)
public interface FetchPaymentChannelDetailsV2UseCaseImpl_FetchPaymentChannelDetailsV2UseCase_ActivityScope_BindingModule_d727d8fb {
  /**
   * This is a bodiless Binds method. The implementation's own Inject constructor provides the
   * object used for the interface type.
   */
  @Binds
  public fun bindFetchPaymentChannelDetailsV2UseCase(real: FetchPaymentChannelDetailsV2UseCaseImpl): FetchPaymentChannelDetailsV2UseCase
}
