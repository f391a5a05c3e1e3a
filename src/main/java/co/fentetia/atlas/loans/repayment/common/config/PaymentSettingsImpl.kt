/*
 * Supplies the app-wide PaymentSettings from an injected Context and Currency. The on-time flow is
 * always off, every channel list gets DEFAULT, and the minimum amount comes from an integer app
 * resource.
 */
package co.fentetia.atlas.loans.repayment.common.config

import android.content.Context
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(boundType = PaymentSettings::class, scope = AppScope::class)
class PaymentSettingsImpl @Inject constructor(
    val context: Context,
    override val currency: Currency,
) : PaymentSettings {
    override val isOnTimeRepaymentFlowEnabled: Boolean
        get() = false

    /**
     * The channels argument is ignored, so any list, even an empty one, yields DEFAULT.
     */
    override fun getChannelSelectionDesign(channels: List<PaymentChannel>): PaymentSettings.ChannelSelectionDesign {
        return PaymentSettings.ChannelSelectionDesign.DEFAULT
    }

    override val minimumPayableAmount: Money
        get() {
            // Nothing is cached; each read of minimumPayableAmount queries resources again and
            // builds a new Money in the injected currency.
            val minAmount =
                context.resources.getInteger(R.integer.minimum_payable_amount)
            return Money.fromMinorUnit(
                minAmount.toLong(),
                currency,
            )
        }
}
