/*
 * Anvil contributes this to AppScope so that PersonIdLocalDataSourceImpl is supplied wherever
 * PersonIdLocalDataSource is requested, as a single, non-multibinding binding.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PersonIdLocalDataSourceImpl::class,
  rank = Int.MIN_VALUE)
public interface PersonIdLocalDataSourceImpl_PersonIdLocalDataSource_AppScope_BindingModule_34ceea4d {
  @Suppress(
    "FINAL_UPPER_BOUND",
    "UPPER_BOUND_VIOLATED",
  )
  /**
   * The parameter is the implementation to inject, and the return type is the interface it is
   * bound to.
   */
  public fun bindPersonIdLocalDataSource(real: PersonIdLocalDataSourceImpl): PersonIdLocalDataSource
}
