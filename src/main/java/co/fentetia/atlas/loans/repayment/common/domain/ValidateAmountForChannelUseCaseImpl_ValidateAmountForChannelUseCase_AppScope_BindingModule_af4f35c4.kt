/*
 * Binds ValidateAmountForChannelUseCaseImpl as the implementation of
 * ValidateAmountForChannelUseCase in the app scope component.
 */
package co.fentetia.atlas.loans.repayment.common.domain

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = ValidateAmountForChannelUseCaseImpl::class,
    rank = -2147483648
)
public
interface ValidateAmountForChannelUseCaseImpl_ValidateAmountForChannelUseCase_AppScope_BindingModule_af4f35c4 {
    public
    /**
     * Requests for the interface in the app scope receive the concrete implementation passed here.
     */
    fun bindValidateAmountForChannelUseCase(real: ValidateAmountForChannelUseCaseImpl): ValidateAmountForChannelUseCase
}
