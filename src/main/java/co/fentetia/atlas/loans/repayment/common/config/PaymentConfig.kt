/*
 * Sets the contract for payment settings: the channel-selection layout for a given list of
 * channels, the currency, the minimum payable amount, and whether the on-time repayment flow is
 * on.
 */
package co.fentetia.atlas.loans.repayment.common.config

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel

interface PaymentConfig {

    fun getChannelSelectionDesign(channels: List<PaymentChannel>): ChannelSelectionDesign

    enum class ChannelSelectionDesign {
        DEFAULT,
        CATEGORIZED_WITH_TAGS,
    }

    val currency: Currency

    val minimumPayableAmount: Money

    val isOnTimeRepaymentFlowEnabled: Boolean
}
