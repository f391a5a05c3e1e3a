/*
 * Converts a channel list response into ChannelOptions and fails fast. A required field that
 * arrives null raises IllegalArgumentException naming that field, so one bad channel aborts the
 * whole mapping instead of being skipped. The top-level data is checked first, then channels, then
 * cashType, and after that each channel is mapped in list order. Each channel's next-screen action
 * goes to the injected ActionMapper. Anvil binds this class as the ChannelOptionsDomainMapper in
 * the activity scope.
 */
package co.fentetia.atlas.tiab.cico.common.data.channel.mapper

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.channel.ChannelOptions
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapper
import co.fentetia.atlas.tiab.cico.common.data.channel.response.ChannelListResponseDto
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = ChannelOptionsDomainMapper::class)
class ChannelOptionsDomainMapperImpl @Inject constructor(
  private val actionMapper: ActionMapper
) : ChannelOptionsDomainMapper {

  override fun mapDataToDomain(input: ChannelListResponseDto): ChannelOptions {
    // Using with makes the non-null data the receiver, so the this qualifiers below read the
    // payload's fields and not the mapper's.
    return with(
      input.data
        ?: throw IllegalArgumentException("ChannelListResponse data cannot be null")
    ) {
      val channels =
        this.channels
          ?: throw IllegalArgumentException("channels cannot be null")

      val cashType =
        this.cashType
          ?: throw IllegalArgumentException("cashType cannot be null")

      ChannelOptions(
        cashType = cashType,
        channels = channels.map {
          // The fee amount is read as minor units, e.g. 1500 becomes 15.00 in a two-decimal
          // currency. A missing isFeeDisplayable defaults to true. Tag, receivedAmount and
          // requiredData may stay null, and a null requiredData is kept as null, not an empty
          // list. channelTypeInfo is always null here.
          Channel(
            channelId = it.channelId
              ?: throw IllegalArgumentException("channelId cannot be null"),
            title = it.title
              ?: throw IllegalArgumentException("title cannot be null"),
            isEnabled = it.isEnabled
              ?: throw IllegalArgumentException("isEnabled cannot be null"),
            isPopular = it.isPopular
              ?: throw IllegalArgumentException("isPopular cannot be null"),
            amount = it.receivedAmount?.toMoneyAmount(),
            fee = Money.fromMinorUnit(
              (it.fee?.amount
                ?: throw IllegalArgumentException("fee cannot be null")).toLong(),
              currency = Currency.fromIsoCode(
                isoCode = it.fee?.isoCode
                  ?: throw IllegalArgumentException("isoCode cannot be null")
              )
            ),
            isFeeDisplayable = it.isFeeDisplayable ?: true,
            providerCode = it.providerCode
              ?: throw IllegalArgumentException("providerCode cannot be null"),
            expectedTime = it.expectedTime
              ?: throw IllegalArgumentException("expectedTime cannot be null"),
            tag = it.tag,
            action = actionMapper.fromServerResponse(it.action?.nextScreen),
            requiredData = it.requiredData?.map { requiredData ->
              RequiredData(
                fieldName = requiredData.fieldName
                  ?: throw IllegalArgumentException("fieldName cannot be null"),
                description = requiredData.description,
                defaultValue = requiredData.defaultValue,
                source = requiredData.source,
                dataType = requiredData.dataType,
                title = requiredData.title,
                hint = requiredData.hint,
                subTitle = requiredData.subTitle
              )
            },
            channelTypeInfo = null
          )
        }
      )
    }
  }
}
