/*
 * Configures the Mexican flow with no amount limits, no bank selection and CLABE account numbers,
 * and shows the reason and user-generated reference fields.
 */
package co.fentetia.wallet.banktransfer.domain.model

import co.fentetia.common.core.domain.models.Money

/**
 * Bank transfer flow configuration for MEX market
 */
object BankTransferConfigMx : BankTransferConfig {

    /**
     * With null limits the validator skips both range checks, so only the balance check applies.
     */
    override val minTransferAmount: Money? = null
    override val maxTransferAmount: Money? = null
    override val requiresReceivingBank = false
    override val showPartnerDetails = false
    override val accountNumberFormat = AccountNumberFormat.CLABE
    override val additionalFields = BankTransferAdditionalFields(
        isReasonFieldShown = true,
        isUserGeneratedReferenceNumberShown = true,
        isAccountLocationFieldShown = false,
        isBankGeneratedReferenceNumberShown = false
    )
}
