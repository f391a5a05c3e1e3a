/*
 * Contributes to ActivityScope a binding that exposes ValidateUserInputRequestMapperImpl as
 * ValidateUserInputRequestMapper. The marker records the origin class, that it is not a
 * multibinding, and the lowest rank.
 */
package co.fentetia.atlas.tiab.cashout.data.validation.requests

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
  isMultibinding = false,
  originClass = ValidateUserInputRequestMapperImpl::class,
  rank = Int.MIN_VALUE
)
@ContributesTo(
  scope = ActivityScope::class
)
internal interface ValidateUserInputRequestMapperImpl_ValidateUserInputRequestMapper_ActivityScope_BindingModule_1257845f {
  public fun bindValidateUserInputRequestMapper(real: ValidateUserInputRequestMapperImpl):
      ValidateUserInputRequestMapper
}
