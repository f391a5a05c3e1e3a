/*
 * Anvil binding contributed to the activity scope, so Dagger supplies HomePostKycNavigator
 * wherever PostManualKycNavigator is requested. The marker annotation records the origin class and
 * that this is a single binding, not a multibinding.
 */
package co.fentetia.kyc.common.manual.kycnavigator

import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@com.squareup.anvil.annotations.internal.InternalBindingMarker(
  isMultibinding = false,
  originClass = HomePostKycNavigator::class,
  rank = Int.MIN_VALUE
)
public interface HomePostKycNavigator_PostManualKycNavigator_ActivityScope_BindingModule_294c8f55 {
  public fun bindPostManualKycNavigator(real: HomePostKycNavigator): PostManualKycNavigator
}
