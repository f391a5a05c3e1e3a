/*
 * Supplies an injectable implementation with no members, which Anvil contributes as the
 * CashOutOTPValidationProvider binding in the ActivityScope component.
 */
package co.fentetia.cashoutoptions.cashout

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = CashOutOTPValidationProvider::class,
    scope = ActivityScope::class
)
class CashOutOTPValidationProviderImpl @Inject constructor() : CashOutOTPValidationProvider
