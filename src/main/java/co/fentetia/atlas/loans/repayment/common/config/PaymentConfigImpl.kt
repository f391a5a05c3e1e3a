/*
 * Provides the app-wide PaymentConfig. It picks the channel layout by checking the given channels
 * for a direct-debit type. It reads the currency from the currency details provider on first use.
 * It builds the minimum payable amount from an integer resource in that currency. The on-time
 * repayment flag is fixed off.
 */
package co.fentetia.atlas.loans.repayment.common.config

import android.content.Context
import co.fentetia.atlas.android.core.utilities.AppEnvironment
import co.fentetia.atlas.loans.repayment.common.presentation.domain.CurrencyDetailsProvider
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.utilities.Environment
import com.squareup.anvil.annotations.ContributesBinding
import co.fentetia.dagger.scopes.AppScope
import resources.PaymentResIds
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = PaymentConfig::class)
class PaymentConfigImpl @Inject constructor(
    val context: Context,
    private val currencyDetailsProvider: CurrencyDetailsProvider,
) : PaymentConfig {

    override fun getChannelSelectionDesign(channels: List<PaymentChannel>): ChannelSelectionDesign {
        // One direct-debit channel among any number of others is enough to choose
        // CATEGORIZED_WITH_TAGS. An empty list gives DEFAULT.
        return if (channels.any { it.type is PaymentChannelType.Mx.DirectDebit }) {
            ChannelSelectionDesign.CATEGORIZED_WITH_TAGS
        } else {
            ChannelSelectionDesign.DEFAULT
        }
    }

    /**
     * The currency is read once, on first access, and kept for this object's lifetime, so later
     * changes in the provider are not picked up.
     */
    override val currency: Currency by lazy { currencyDetailsProvider.currency }

    /**
     * The amount is rebuilt on every read. The resource integer is taken as minor units, so a
     * value of 500 means 500 minor units, not 500 whole units.
     */
    override val minimumPayableAmount: Money
        get() = Money.fromMinorUnit(
            context.resources.getInteger(
                PaymentResIds.minimumPayableAmount
            ),
            currency
        )

    override val isOnTimeRepaymentFlowEnabled: Boolean
        get() = false

    // region Utilities

    private fun isProduction(): Boolean = AppEnvironment.current() == Environment.PROD

    // endregion
}
