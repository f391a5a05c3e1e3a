/*
 * Configures the Philippine flow with bank selection first, partner details shown and standard
 * bank account numbers, and shows the location and bank-generated reference fields.
 */
package co.fentetia.wallet.banktransfer.domain.model

import co.fentetia.common.core.domain.models.Money

/**
 * Bank transfer flow configuration for PH market
 */
object BankTransferConfigPh : BankTransferConfig {

    /**
     * Both limits are inclusive: the validator flags only amounts strictly below 100 or strictly
     * above 50,000.
     */
    override val minTransferAmount: Money = PH_MINIMUM_TRANSFER_AMOUNT
    override val maxTransferAmount: Money = PH_MAXIMUM_TRANSFER_AMOUNT
    override val requiresReceivingBank = true
    override val showPartnerDetails = true
    override val accountNumberFormat = AccountNumberFormat.PH_STANDARD_BANK_ACCOUNT
    override val additionalFields = BankTransferAdditionalFields(
        isReasonFieldShown = false,
        isUserGeneratedReferenceNumberShown = false,
        isAccountLocationFieldShown = true,
        isBankGeneratedReferenceNumberShown = true
    )
}
