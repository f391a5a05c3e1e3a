/*
 * Supplies one fixed bank-transfer configuration as a singleton object: each property returns a
 * constant, so anything reading it through the BankTransferConfig interface gets the same amount
 * limits, account-number format, extra-field flags and screen-flow flags every time.
 */
package co.fentetia.wallet.banktransfer.domain.model

import co.fentetia.common.core.domain.models.Money

object BankTransferConfigKe: BankTransferConfig {
    override val minTransferAmount: Money
        get() = PH_MINIMUM_TRANSFER_AMOUNT
    override val maxTransferAmount: Money
        get() = PH_MAXIMUM_TRANSFER_AMOUNT
    override val requiresReceivingBank: Boolean
        get() = true
    override val showPartnerDetails: Boolean
        get() = true
    override val accountNumberFormat: AccountNumberFormat
        get() = AccountNumberFormat.PH_STANDARD_BANK_ACCOUNT
    /**
     * Unlike the other properties, this is not a getter; the instance is built once with the
     * object. The five positional booleans follow the BankTransferAdditionalFields constructor
     * order.
     */
    override val additionalFields: BankTransferAdditionalFields =
        BankTransferAdditionalFields(true, false, false, true, true)
    override val showBankName: Boolean
        get() = true
    override val moveToEnterAmountScreen: Boolean
        get() = true
    override val moveToNextAfterBankSelection: Boolean
        get() = true
    override val showToolbarTitle: Boolean
        get() = true

}
