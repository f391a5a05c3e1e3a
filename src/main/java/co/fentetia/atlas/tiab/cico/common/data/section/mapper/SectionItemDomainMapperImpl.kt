/*
 * Converts a deserialized SectionItemDto into a domain SectionItem, giving a Category for TypeDto
 * and a Channel for ChannelDto. Required fields pass through requireNotNull, so a missing one
 * throws IllegalArgumentException naming that field, while boolean flags and optional parts get
 * fixed defaults. Both branches hand the next-screen action to ActionMapper and share
 * mapRequiredData. Category icons come from TypeToIconMapper, and the mapper holds only these two
 * collaborators.
 */
package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Category
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.api.domain.section.ChannelTypeInfo
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionItem
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapper
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapper
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Implementation of [SectionItemDomainMapper] for converting between DTO and domain model.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = SectionItemDomainMapper::class)
class SectionItemDomainMapperImpl @Inject constructor(
    private val actionMapper: ActionMapper,
    private val typeToIconMapper: TypeToIconMapper
) : SectionItemDomainMapper {

    /**
     * The when has no else branch, so SectionItemDto is sealed. A new subtype will not compile
     * until it gets a branch here, and SectionItemDtoDeserializer also needs an itemType for it.
     */
    override fun mapDataToDomain(input: SectionOptionsResponseDto.SectionItemDto): SectionItem = when (input) {
        is SectionOptionsResponseDto.SectionItemDto.TypeDto -> mapCategory(input)
        is SectionOptionsResponseDto.SectionItemDto.ChannelDto -> mapChannel(input)
    }

    /**
     * A null isEnabled becomes false, but a null feeDisplayable becomes true. The action is
     * resolved from action.nextScreen, which is passed as null when the action object is absent.
     */
    private fun mapCategory(typeDto: SectionOptionsResponseDto.SectionItemDto.TypeDto): Category = Category(
        categoryType = requireNotNull(typeDto.categoryType) { "Category type cannot be null" },
        categoryName = requireNotNull(typeDto.categoryName) { "Category name cannot be null" },
        fee = requireNotNull(typeDto.fee) { "Fee cannot be null" },
        isEnabled = typeDto.isEnabled == true,
        isFeeDisplayable = typeDto.feeDisplayable != false, // defaults to true if null
        tag = typeDto.tag,
        action = actionMapper.fromServerResponse(typeDto.action?.nextScreen),
        icon = typeToIconMapper.toIcon(typeDto.categoryType),
        requiredData = mapRequiredData(typeDto.requiredData)
    )

    /**
     * Unlike categories, a channel needs explicit isEnabled and isPopular values. The fee amount
     * is read as minor units, so an amount of 150 becomes Money.fromMinorUnit(150L, currency of
     * the isoCode), and both amount and isoCode are required. receivedAmount and channelTypeInfo
     * are optional, but a present channelTypeInfo must carry both type and name.
     */
    private fun mapChannel(channelDto: SectionOptionsResponseDto.SectionItemDto.ChannelDto): Channel = Channel(
        channelId = requireNotNull(channelDto.channelId) { "channelId cannot be null" },
        title = requireNotNull(channelDto.title) { "title cannot be null" },
        isEnabled = requireNotNull(channelDto.isEnabled) { "isEnabled cannot be null" },
        isPopular = requireNotNull(channelDto.isPopular) { "isPopular cannot be null" },
        amount = channelDto.receivedAmount?.toMoneyAmount(),
        fee = Money.fromMinorUnit(
            requireNotNull(channelDto.fee?.amount) { "fee cannot be null" }.toLong(),
            Currency.fromIsoCode(requireNotNull(channelDto.fee?.isoCode) { "isoCode cannot be null" })
        ),
        isFeeDisplayable = channelDto.isFeeDisplayable != false, // defaults to true if null
        providerCode = requireNotNull(channelDto.providerCode) { "providerCode cannot be null" },
        expectedTime = requireNotNull(channelDto.expectedTime) { "expectedTime cannot be null" },
        tag = channelDto.tag,
        action = actionMapper.fromServerResponse(channelDto.action?.nextScreen),
        requiredData = mapRequiredData(channelDto.requiredData),
        channelTypeInfo = channelDto.channelTypeInfo?.let { info ->
            ChannelTypeInfo(
                categoryType = requireNotNull(info.type) { "type cannot be null" },
                categoryName = requireNotNull(info.name) { "name cannot be null" }
            )
        }
    )

    /**
     * Follows the same rules as DefaultSelectionDomainMapperImpl: a null list gives an empty list,
     * and any entry lacking fieldName makes the whole item fail. Keep the two copies in step when
     * fields change.
     */
    private fun mapRequiredData(
        requiredDataDtoList: List<SectionOptionsResponseDto.RequiredDataDto>?
    ): List<RequiredData> =
        requiredDataDtoList?.map { requiredDataDto ->
            RequiredData(
                fieldName = requireNotNull(requiredDataDto.fieldName) {
                    "fieldName cannot be null"
                },
                description = requiredDataDto.description,
                defaultValue = requiredDataDto.defaultValue,
                source = requiredDataDto.source,
                dataType = requiredDataDto.dataType,
                title = requiredDataDto.title,
                hint = requiredDataDto.hint,
                subTitle = requiredDataDto.subTitle
            )
        }.orEmpty()
}
