/*
 * Configures a flow by pairing a consent type with a third-party credit limit setting; the
 * companion holds three presets, and only selfieVerification enables the credit limit.
 */
package co.fentetia.atlas.lps.presentation.domain

import co.fentetia.common.core.domain.models.CURRENCY_VN
import co.fentetia.common.core.domain.models.Currency

data class LpsDomainConfig(
    val consentType: ConsentType,
    val thirdPartyCreditLimitConfig: ThirdPartyCreditLimitConfig = ThirdPartyCreditLimitConfig.NotImplemented,
) {
    companion object {
        val checkableTexts = LpsDomainConfig(ConsentType.CheckableTexts)

        val thirdPartyDocumentSigning = LpsDomainConfig(ConsentType.ThirdPartyDocumentSigning)

        val selfieVerification = LpsDomainConfig(
            consentType = ConsentType.SelfieVerification,
            thirdPartyCreditLimitConfig = ThirdPartyCreditLimitConfig.Implemented(currency = CURRENCY_VN),
        )
    }

    /**
     * ConsentBased groups three of the four types, so a when over it can handle
     * SelfieVerification, ThirdPartyDocumentSigning and DocumentsReview together, while
     * CheckableTexts stays outside.
     */
    sealed interface ConsentType {
        sealed interface ConsentBased : ConsentType
        data object SelfieVerification : ConsentBased
        data object ThirdPartyDocumentSigning : ConsentBased
        data object DocumentsReview : ConsentBased
        data object CheckableTexts : ConsentType
    }

    sealed interface ThirdPartyCreditLimitConfig {
        /**
         * metadataKey has a fixed default, so callers normally supply only the currency.
         */
        data class Implemented(
            val metadataKey: String = "cimbApprovedCreditLimit",
            val currency: Currency,
        ) : ThirdPartyCreditLimitConfig
        data object NotImplemented : ThirdPartyCreditLimitConfig
    }
}
