/*
 * Converts a DefaultSelectionDto into the domain DefaultSelection and fails fast instead of
 * passing nulls on. Each required field goes through requireNotNull, so the first missing one
 * throws IllegalArgumentException with a message naming its JSON path. Only tag and the
 * required-data list fall back to empty values, and the mapper keeps no state.
 */
package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Implementation of [DefaultSelectionDomainMapper] for converting between DTO and domain model.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = DefaultSelectionDomainMapper::class)
class DefaultSelectionDomainMapperImpl @Inject constructor() : DefaultSelectionDomainMapper {

    /**
     * Fields are checked in argument order, so if both sectionTitle and channelId are null, the
     * error names sectionTitle. channelTypeInfo must be present, and both its type and name must
     * be set before it becomes a DefaultChannelTypeInfo.
     */
    override fun mapDataToDomain(
        input: SectionOptionsResponseDto.DefaultSelectionDto
    ): SectionOptions.DefaultSelection = SectionOptions.DefaultSelection(
        sectionTitle = requireNotNull(input.sectionTitle) { "defaultSelection.sectionTitle cannot be null" },
        itemType = requireNotNull(input.itemType) { "defaultSelection.itemType cannot be null" },
        channelId = requireNotNull(input.channelId) { "defaultSelection.channelId cannot be null" },
        channelTypeInfo = requireNotNull(input.channelTypeInfo) {
            "defaultSelection.channelTypeInfo cannot be null"
        }.let { info ->
            SectionOptions.DefaultChannelTypeInfo(
                type = requireNotNull(info.type) { "defaultSelection.channelTypeInfo.type cannot be null" },
                name = requireNotNull(info.name) { "defaultSelection.channelTypeInfo.name cannot be null" }
            )
        },
        defaultBehavior = requireNotNull(input.defaultBehavior) {
            "defaultSelection.defaultBehavior cannot be null"
        },
        tag = input.tag.orEmpty(),
        requiredData = mapRequiredData(input.requiredData)
    )

    /**
     * A null list maps to an empty list. Each entry needs a fieldName, and one entry without it
     * makes the whole mapping throw. For example, two entries where the second lacks fieldName
     * give an exception, not a one-item list. Other fields are copied unchanged, nulls included.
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
