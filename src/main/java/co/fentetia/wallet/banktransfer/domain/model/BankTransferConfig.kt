package co.fentetia.wallet.banktransfer.domain.model

import co.fentetia.common.core.domain.models.Money

/**
 * Interface that determines the configuration for a given market.
 */
interface BankTransferConfig {

    /**
     * Null means no limit, and BankTransferAmountValidator then skips that check.
     */
    val minTransferAmount: Money?
    val maxTransferAmount: Money?

    /**
     * Determines if the flow requires the user
     * to select the receiving bank before entering their bank transfer details
     */
    val requiresReceivingBank: Boolean

    /**
     * Determines if partner details are shown in the: Bank transfer information screen
     */
    val showPartnerDetails: Boolean

    val accountNumberFormat: AccountNumberFormat

    /**
     * Sets which optional detail fields the transfer form shows for this market.
     */
    val additionalFields: BankTransferAdditionalFields
}
