/*
 * Implements the mapper interface and keeps a PaymentMethodUnavailableConfig. Anvil contributes it
 * in ActivityScope as the binding for PaymentMethodUnavailableUiStateMapper, so injection sites
 * asking for the interface receive this class.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable

import co.fentetia.atlas.tiab.cashin.presentation.config.PaymentMethodUnavailableConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = PaymentMethodUnavailableUiStateMapper::class,
)
internal class PaymentMethodUnavailableUiStateMapperImpl(
    val config: PaymentMethodUnavailableConfig
) : PaymentMethodUnavailableUiStateMapper {
}
