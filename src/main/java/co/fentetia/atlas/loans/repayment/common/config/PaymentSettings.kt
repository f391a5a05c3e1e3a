/*
 * Declares repayment payment configuration: the currency, the smallest payable amount, an on-time
 * repayment flow switch and a layout choice for the channel list.
 */
package co.fentetia.atlas.loans.repayment.common.config

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel

interface PaymentSettings {

    val currency: Currency

    val minimumPayableAmount: Money

    val isOnTimeRepaymentFlowEnabled: Boolean

    /**
     * Implementations receive the channel list so the layout can depend on it.
     */
    fun getChannelSelectionDesign(channels: List<PaymentChannel>): ChannelSelectionDesign

    enum class ChannelSelectionDesign {
        DEFAULT,
        CATEGORIZED_WITH_TAGS,
    }
}
