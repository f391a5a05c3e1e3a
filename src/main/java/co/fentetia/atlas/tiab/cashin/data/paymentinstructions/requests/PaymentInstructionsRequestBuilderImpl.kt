/*
 * Builds a request by reading channel type and channel id from requiredData through the extractor.
 * When one is missing, it falls back to the caller's argument. Each user input entry becomes a
 * metadata item.
 */
package co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests

import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractor
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as PaymentInstructionsRequestBuilder in ActivityScope, so injecting the
 * interface yields this implementation.
 */
@ContributesBinding(ActivityScope::class, boundType = PaymentInstructionsRequestBuilder::class)
class PaymentInstructionsRequestBuilderImpl @Inject constructor(private val channelDataExtractor: ChannelDataExtractor) : PaymentInstructionsRequestBuilder {


  override fun getRequest(channelId: String?, categoryType: String?, amountToPay: Money, requiredData: List<RequiredData>, userInput: Map<String, String>): PaymentInstructionsRequest {
    // Either field of channelInformation may be null, and each null field is then filled from the
    // matching argument.
    val channelInformation = channelDataExtractor.extractChannelInformation(requiredData)

    // Values extracted from requiredData take precedence over the passed-in defaults
    val categoryTypeFinal = if (channelInformation.channelType != null) channelInformation.channelType
      else categoryType ?: throw IllegalArgumentException("category type cannot be null if defaultValue is not there")

    // Example: an extracted id of null with a channelId of "X" gives "X". If both are null, an
    // IllegalArgumentException is thrown before any request is built.
    val channelIdFinal = if (channelInformation.cashInChannelId != null) channelInformation.cashInChannelId
      else channelId ?: throw IllegalArgumentException("channelId cannot be null if defaultValue is not there")

    // Metadata follows the map's iteration order, and an empty userInput gives an empty metadata
    // list.
    return PaymentInstructionsRequest(
      amountToPay.toMoneyAmountData(),
      categoryTypeFinal,
      channelIdFinal,
      userInput.map { (k, v) -> PaymentMetadata(k,v) }
    )
  }


}
