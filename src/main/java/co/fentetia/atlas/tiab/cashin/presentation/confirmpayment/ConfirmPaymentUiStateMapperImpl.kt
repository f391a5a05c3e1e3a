/*
 * Anvil binds this memberless class to ConfirmPaymentUiStateMapper in ActivityScope, so injecting
 * the interface there yields this class.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = ConfirmPaymentUiStateMapper::class,
    scope = ActivityScope::class
)
class ConfirmPaymentUiStateMapperImpl: ConfirmPaymentUiStateMapper
