/*
 * Converts domain SectionOptions into the screen's UI model by mapping the skip-screen data, then
 * each section and each item in its original list order. Category items are built here as
 * CategoryUiModel, with their texts wrapped in StringDisplayText. Channel items are passed to the
 * injected ChannelUiModelMapper. Required data entries are copied field by field into
 * RequiredDataUiModel.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.category

import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Category
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionItem
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.atlas.tiab.cico.common.presentation.CategoryUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.CiCoOptionUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.RequiredDataUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapper
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound as the CategoryOptionsUiMapper in ActivityScope, so injecting the interface yields this
 * class.
 */
@ContributesBinding(boundType = CategoryOptionsUiMapper::class, scope = ActivityScope::class)
class CategoryOptionsUiMapperImpl @Inject constructor(
    private val channelUiModelMapper: ChannelUiModelMapper
) : CategoryOptionsUiMapper {

    override fun map(categoryOptions: SectionOptions): CategoryOptionsUiModel {
        return CategoryOptionsUiModel(
            categoryOptions.skipScreen,
            categoryOptions.skipScreenMetadata?.let {
                // Mapped only when present; a null skipScreenMetadata stays null in the result.
                mapSkipMetadata(it)
            },
            categoryOptions.sections.map { mapSection(it) }
        )
    }

    /**
     * Copies the action, the default type and the default name unchanged.
     */
    private fun mapSkipMetadata(input: co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions.SkipChannelCategoryScreenMetadata): SkipChannelCategoryScreenMetadataUiModel {
        return SkipChannelCategoryScreenMetadataUiModel(
            input.action,
            input.defaultChannelCategoryType,
            input.defaultChannelCategoryName
        )
    }

    private fun mapSection(input: SectionOptions.Section): SectionUiModel {
        return SectionUiModel(
            input.title,
            input.itemList.map { mapSectionItem(it) }
        )
    }

    /**
     * This when has no else branch, so each SectionItem subtype needs its own branch here.
     */
    private fun mapSectionItem(input: SectionItem): CiCoOptionUiModel {
        return when (input) {
            is Category -> {
                // A null tag becomes EmptyDisplayText rather than null, while a null requiredData
                // stays a null list; for example, the tag "New" becomes StringDisplayText("New").
                CategoryUiModel(
                    input.categoryType,
                    StringDisplayText(input.categoryName),
                    StringDisplayText(input.fee),
                    input.isEnabled,
                    input.isFeeDisplayable,
                    input.icon,
                    input.tag?.let { StringDisplayText(it) } ?: EmptyDisplayText,
                    action = input.action,
                    requiredDataList = input.requiredData?.map { mapRequiredData(it) }
                )
            }
            is Channel -> {
                // All Channel fields are mapped by the injected mapper, not here.
                channelUiModelMapper.map(input)
            }
        }
    }

    private fun mapRequiredData(input: RequiredData): RequiredDataUiModel {
        return RequiredDataUiModel(input.fieldName, input.description, input.defaultValue, input.source)
    }
}
