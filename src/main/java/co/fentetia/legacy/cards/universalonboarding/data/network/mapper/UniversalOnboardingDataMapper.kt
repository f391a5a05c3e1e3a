/*
 * Converts the onboarding card response into a UniversalOnboardingStatus by matching the backend
 * status string against the constants in UniversalOnboardingDataMapperKt. Most statuses map to
 * payload-free objects. An approved loan decision also needs a parsed amount and money format, and
 * a KYC retry needs full KYC details built with the id-type, product and image-type mappers.
 * Required fields are enforced with require and requireNotNull, so a malformed response throws
 * IllegalArgumentException, while an unrecognised status is only logged and mapped to Unknown.
 */
package co.fentetia.legacy.cards.universalonboarding.data.network.mapper

import co.fentetia.documents.image.data.type.mapper.ImageTypeMapper
import co.fentetia.common.core.domain.models.KycIdImageInfo
import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.kyc.inputid.presentation.mapper.KycIdTypeMapper
import co.fentetia.legacy.cards.universalonboarding.data.network.model.ImageResponse
import co.fentetia.legacy.cards.universalonboarding.data.network.model.KycResponse
import co.fentetia.legacy.cards.universalonboarding.data.network.model.UniversalOnboardingContentResponse
import co.fentetia.legacy.cards.universalonboarding.domain.model.KycInfo
import co.fentetia.legacy.cards.universalonboarding.domain.model.UniversalOnboardingStatus
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.base.android.product.mapper.ProductMapper

import javax.inject.Inject

class UniversalOnboardingDataMapper @Inject constructor(
    private val kycIdTypeMapper: KycIdTypeMapper,
    private val imageTypeMapper: ImageTypeMapper
) {

    fun map(response: UniversalOnboardingContentResponse): UniversalOnboardingStatus {
        // Throws IllegalArgumentException when content is null. moneyFormat is read from the outer
        // response, and the other fields come from content.
        val universalOnboardingStatusData = response.run { requireNotNull(content) }

        return mapDataToUniversalOnboardingStatus(
            status = universalOnboardingStatusData.status,
            loanAmountOffered = universalOnboardingStatusData.amountOffered,
            moneyFormat = response.moneyFormat,
            kycResponse = universalOnboardingStatusData.kyc
        )
    }

    private fun mapDataToUniversalOnboardingStatus(
        status: String?,
        loanAmountOffered: String? = null,
        moneyFormat: String? = null,
        kycResponse: KycResponse?
    ): UniversalOnboardingStatus = when (status) {
        LOAN_APPLICATION_STARTED -> UniversalOnboardingStatus.LoanApplicationStarted
        KYC_RETRY -> UniversalOnboardingStatus.KycRetry(mapKycResponseToInfo(kycResponse))
        KYC_IN_PROGRESS -> UniversalOnboardingStatus.KycInProgress
        KYC_REJECTED -> UniversalOnboardingStatus.KycRejected
        // Credit builder approvals are shown as rejections
        LOAN_DECISION_APPROVED_CREDIT_BUILDER -> UniversalOnboardingStatus.LoanDecisionRejected
        LOAN_DECISION_REJECTED -> UniversalOnboardingStatus.LoanDecisionRejected
        LOAN_DECISION_IN_PROGRESS -> UniversalOnboardingStatus.LoanDecisionInProgress
        // This is the only branch that needs the amount and money format, and either one missing
        // throws. For example, amountOffered "1500.50" becomes 1500.5 major units, but a null
        // moneyFormat still fails.
        LOAN_DECISION_APPROVED -> {
            UniversalOnboardingStatus.LoanDecisionApproved(
                loanAmountOffered = mapAmountToMoney(loanAmountOffered, status),
                moneyFormat = requireNotNull(moneyFormat)
            )
        }
        LOAN_OFFER_REJECTED -> UniversalOnboardingStatus.LoanOfferRejected
        FRAUD_REJECTED -> UniversalOnboardingStatus.FraudRejected
        else -> {
            // Any unmatched value, including a null status, is logged and downgraded to Unknown
            // instead of throwing, so a new backend status does not break the card.
            Logger.logException(this, IllegalStateException("Unknown BE status:$status received for UniversalOnboardingLoanCard"))
            UniversalOnboardingStatus.Unknown
        }
    }

    /**
     * Parses the string as a double and builds Money in major units of the current currency, so
     * "250" gives 250.0. A null or "abc" yields null, and requireNotNull then throws with the raw
     * value and the status in the message.
     */
    private fun mapAmountToMoney(amountOffered: String?, status: String?): Money {
        val money = amountOffered?.toDoubleOrNull()?.let {
            Money.fromMajorUnit(it, MoneyConverter.currentCurrency())
        }

        return requireNotNull(money) {
            "UniversalOnboardingResponse amountOffered: $amountOffered is null or NaN for status: $status"
        }
    }

    /**
     * Called only for KYC_RETRY. The id type, id number and product must each resolve, otherwise
     * the whole status mapping fails with IllegalArgumentException.
     */
    private fun mapKycResponseToInfo(kycResponse: KycResponse?): KycInfo {
        require(kycResponse != null) { "Kyc response data is null" }

        val kycIdType = requireNotNull(kycIdTypeMapper.mapIdType(kycResponse.idType)) {
            "Id Type is invalid or null: ${kycResponse.idType}"
        }

        val kycIdNumber = requireNotNull(kycResponse.idNumber) {
            "Id number is null"
        }

        val kycProduct = requireNotNull(ProductMapper.fromProductType(kycResponse.productType)) {
            "Product is invalid or null ${kycResponse.productType}"
        }

        val imagesInfo = mapImagesInfo(kycResponse.images, kycProduct)

        return KycInfo(
            idType = kycIdType,
            idNumber = kycIdNumber,
            product = kycProduct,
            imagesInfo = imagesInfo
        )
    }

    /**
     * A null image list becomes an empty list. Every listed image must have a type that maps to a
     * tag and must have a status, or the mapping throws.
     */
    private fun mapImagesInfo(imageResponses: List<ImageResponse>?, product: Product): KycIdImagesInfo {
        return KycIdImagesInfo(
            imageKycs = imageResponses?.map {
                val type = requireNotNull(it.type) { "Image type is null" }
                val tag = requireNotNull(imageTypeMapper.mapToTag(type)) { "Image tag is invalid or null" }
                val status = requireNotNull(it.status) { "Image status is null" }
                KycIdImageInfo(
                    tag = tag,
                    status = status
                )
            } ?: emptyList(),
            product = product
        )
    }
}
