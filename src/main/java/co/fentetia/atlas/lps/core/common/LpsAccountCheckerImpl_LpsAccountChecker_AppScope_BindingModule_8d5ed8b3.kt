/*
 * Contributes one non-multibinding binding to AppScope that exposes LpsAccountCheckerImpl as
 * LpsAccountChecker, marked with the lowest possible rank.
 */
package co.fentetia.atlas.lps.core.common

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    rank = Int.MIN_VALUE,
    originClass = LpsAccountCheckerImpl::class
)
public interface LpsAccountCheckerImpl_LpsAccountChecker_AppScope_BindingModule_8d5ed8b3 {
  /**
   * Callers who ask for the interface receive the implementation.
   */
  public fun bindLpsAccountChecker(real: LpsAccountCheckerImpl): LpsAccountChecker
}
