/*
 * Converts a section-options response into the SectionOptions domain model and throws when
 * required fields are absent. mapDataToDomain unwraps the response data and maps each section's
 * items through SectionItemDomainMapper. It builds the skip-screen metadata through the private
 * helper, which uses ActionMapper. A present defaultSelection goes through
 * DefaultSelectionDomainMapper, and an absent one stays null.
 */
package co.fentetia.atlas.tiab.cico.common.data.section.mapper

import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapper
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Registers this class as the ActivityScope binding for SectionOptionsDomainMapper.
 */
@ContributesBinding(ActivityScope::class, SectionOptionsDomainMapper::class)
class SectionOptionsDomainMapperImpl @Inject constructor(
    private val actionMapper: ActionMapper,
    private val sectionItemDomainMapper: SectionItemDomainMapper,
    private val defaultSelectionDomainMapper: DefaultSelectionDomainMapper
) : SectionOptionsDomainMapper {
    override fun mapDataToDomain(input: SectionOptionsResponseDto): SectionOptions {
        // Null data throws IllegalArgumentException from requireNotNull, and non-null data of
        // another type fails the cast with ClassCastException.
        val sectionListData = requireNotNull(input.data) {
            "CategoryListResponse data cannot be null"
        } as SectionOptionsResponseDto.SectionListDataDto

        // A null section list becomes an empty list, but any section whose items are null throws.
        // Sections and items keep their response order.
        val sections =
            sectionListData.sections?.map { sectionDto ->
                val sectionItems =
                    requireNotNull(sectionDto.items) { "Section types cannot be null" }
                        .map { sectionItemDto ->
                            sectionItemDomainMapper.mapDataToDomain(sectionItemDto)
                        }
                SectionOptions.Section(
                    title = sectionDto.title, itemList = sectionItems
                )
            } ?: emptyList()
        // A missing skipChannelCategoryScreen flag counts as false, and the same value is passed
        // to the helper, so skipScreen and the metadata always agree.
        return SectionOptions(
            skipScreen = sectionListData.skipChannelCategoryScreen ?: false, skipScreenMetadata = getSkipChannelCategoryScreenMetadata(
        skipScreen = sectionListData.skipChannelCategoryScreen ?: false,
        skipScreenMetadata = sectionListData.skipChannelCategoryScreenMetadata
        ), sections = sections, defaultSelection = sectionListData.defaultSelection?.let {
        defaultSelectionDomainMapper.mapDataToDomain(it)
            }
        )
    }

    private fun getSkipChannelCategoryScreenMetadata(
        skipScreen: Boolean,
        skipScreenMetadata: SectionOptionsResponseDto.SkipChannelCategoryScreenMetadataDto?
    ): SectionOptions.SkipChannelCategoryScreenMetadata? {
        // When skipping is off, any metadata in the response is dropped. When it is on, the mapped
        // action and both default category fields must be non-null, or requireNotNull throws
        // IllegalArgumentException with the matching message.
        if (!skipScreen) return null
        return SectionOptions.SkipChannelCategoryScreenMetadata(
            action = requireNotNull(
                actionMapper.fromServerResponse(
                    skipScreenMetadata?.nextScreen
                )
            ) {
                "Skip screen action cannot be null when skipScreen is true"
            },
            defaultChannelCategoryType = requireNotNull(
                skipScreenMetadata?.defaultChannelCategoryType
            ) { "Default channel category type cannot be null when skipScreen is true" },
            defaultChannelCategoryName = requireNotNull(skipScreenMetadata?.defaultChannelCategoryName) { "Default channel category name cannot be null when skipScreen is true" })
    }
}
