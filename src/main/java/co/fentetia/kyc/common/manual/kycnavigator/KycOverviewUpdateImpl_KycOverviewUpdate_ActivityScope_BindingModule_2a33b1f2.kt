/*
 * Anvil binding in the activity scope that makes Dagger supply KycOverviewUpdateImpl wherever
 * KycOverviewUpdate is requested. It is marked as a single binding from that origin class.
 */
package co.fentetia.kyc.common.manual.kycnavigator

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@com.squareup.anvil.annotations.internal.InternalBindingMarker(
  isMultibinding = false,
  originClass = KycOverviewUpdateImpl::class,
  rank = Int.MIN_VALUE
)
public interface KycOverviewUpdateImpl_KycOverviewUpdate_ActivityScope_BindingModule_2a33b1f2 {
  public fun bindKycOverviewUpdate(real: KycOverviewUpdateImpl): KycOverviewUpdate
}
