/*
 * Converts a payment-instructions response into PaymentData. It fails at once when any of the four
 * required nested parts is missing and fills optional values with fallbacks. Most fields are
 * copied straight from referenceDetails, and the fee goes through toMoneyAmount.
 */
package co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.tiab.cashin.api.domain.channel.CredentialRank
import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.responses.PaymentInstructionsDto
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = PaymentInstructionsMapper::class, scope = ActivityScope::class)
public class PaymentInstructionsMapperImpl @Inject constructor() : PaymentInstructionsMapper {
  override fun mapDataToDomain(input: PaymentInstructionsDto):
      PaymentData {
    // Each requireNotNull throws IllegalArgumentException with its message, so a missing data,
    // receipt data, reference details or fee stops the mapping.
    val data = requireNotNull(input.data) {
      "PaymentDetailsDTO.data is null"
    }
    val cashInChannelReceiptData = requireNotNull(data.cashInChannelReceiptData) {
      "cashInChannelReceiptData is null"
    }
    val referenceDetails = requireNotNull(cashInChannelReceiptData.referenceDetails) {
      "referenceDetails is null"
    }
    val fee = requireNotNull(cashInChannelReceiptData.fee) {
      "cashInChannelReceiptData.fee is null"
    }
    val amount = fee.toMoneyAmount()

    // A null displayProviderName falls back to providerName, and a null isFeeDisplayable counts as
    // true. The credential rank is matched against enum names exactly, so a null, unknown or
    // differently cased rank such as "primary" becomes PRIMARY.
    return PaymentData(
        referenceNumber = referenceDetails.referenceNumber,
        createdAt = referenceDetails.createdAt,
        expiresAt = referenceDetails.expiresAt,
        expiryTimeInMilliseconds = referenceDetails.expiryTimeInMilliseconds,
        barcodeUrl = referenceDetails.barcodeUrl,
        barcodeId = referenceDetails.barcodeId,
        displayImage = referenceDetails.display,
        downloadImage = referenceDetails.download,
        channelName = cashInChannelReceiptData.channelName ?: "",
        expiresAtEpochInSecondGMT = referenceDetails.expiresAtEpochInSecondGMT,
        redirectUrl = referenceDetails.redirectUrl,
        displayProviderName = referenceDetails.displayProviderName
            ?: referenceDetails.providerName,
        providerName = referenceDetails.providerName,
        billerName = referenceDetails.billerName,
        alias = data.credential?.alias ?: "",
        credentialRank = CredentialRank.entries.find { it.name == data.credential?.rank }
            ?: CredentialRank.PRIMARY,
        isFeeDisplayable = cashInChannelReceiptData.isFeeDisplayable ?: true,
        fee = amount
    )
  }
}
