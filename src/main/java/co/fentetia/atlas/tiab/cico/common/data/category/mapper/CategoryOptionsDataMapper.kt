/*
 * Converts a CategoryListResponse into the domain SectionOptions. It throws
 * IllegalArgumentException when required fields are missing and fills in defaults for optional
 * ones. mapDataToDomain walks the sections, then their types, and builds one Category per item,
 * using the injected ActionMapper for next-screen actions and TypeToIconMapper for icons. After
 * the sections, getSkipChannelCategoryScreenMetadata validates the skip-screen block only when
 * skipping is on. The mapper keeps no state between calls.
 */
package co.fentetia.atlas.tiab.cico.common.data.category.mapper

import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Category
import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.atlas.tiab.cico.common.data.category.responses.CategoryListResponse
import co.fentetia.atlas.tiab.cico.common.data.section.responses.SectionOptionsResponseDto
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import javax.inject.Inject

class CategoryOptionsDataMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val typeToIconMapper: TypeToIconMapper,
) : DataToDomainMapper<CategoryListResponse, SectionOptions> {

    /**
     * Returns null whenever skipScreen is false, even if metadata was sent. When it is true, this
     * method requires a recognised next screen, a default category type and a default category
     * name, checked in that order, so the first missing one decides the error message. With
     * ActionMapperImpl bound, a null metadata object fails on the action check, because
     * fromServerResponse(null) returns null.
     */
    private fun getSkipChannelCategoryScreenMetadata(
        skipScreen: Boolean,
        skipScreenMetadata: SectionOptionsResponseDto.SkipChannelCategoryScreenMetadataDto?,
    ): SectionOptions.SkipChannelCategoryScreenMetadata? =
        if (!skipScreen) {
            null
        } else {
            // An unrecognised nextScreen string counts as missing here, just like a null one.
            val action =
                actionMapper.fromServerResponse(skipScreenMetadata?.nextScreen)
                    ?: throw IllegalArgumentException(
                        "Skip screen action cannot be null when skipScreen is true",
                    )
            val channelCategoryType =
                skipScreenMetadata?.defaultChannelCategoryType
                    ?: throw IllegalArgumentException(
                        "Default channel category type cannot be null when skipScreen is true",
                    )
            val channelCategoryName =
                skipScreenMetadata?.defaultChannelCategoryName
                    ?: throw IllegalArgumentException(
                        "Default channel category name cannot be null when skipScreen is true",
                    )
            SectionOptions.SkipChannelCategoryScreenMetadata(
                action,
                channelCategoryType,
                channelCategoryName,
            )
        }

    /**
     * Only input.data is mandatory, and a null section list becomes an empty list. Any exception
     * aborts the whole mapping, so one bad item rejects the entire response.
     */
    override fun mapDataToDomain(input: CategoryListResponse): SectionOptions {
        val categoryOptionsData =
            input.data
                ?: throw IllegalArgumentException(
                    "CategoryListResponse data cannot be null",
                )
        return with(categoryOptionsData) {
            // Sections are mapped before the skip-screen metadata is validated
            val sectionList =
                sections?.map { section ->
                    val sectionItems =
                        section.types ?: throw IllegalArgumentException(
                            "Section types cannot be null",
                        )
                    // Each Category needs a type, a name and a fee. A missing isEnabled means
                    // disabled, and a missing feeDisplayable means the fee is shown. The icon call
                    // relies on categoryType having been checked in the first argument. The action
                    // may stay null: an item whose nextScreen is "co_address_details" gets
                    // CashOutAddressDetails, and an item without an action gets null. Required
                    // data entries need only fieldName; description, defaultValue and source
                    // default to empty strings, and a null list becomes empty.
                    SectionOptions.Section(
                        section.title,
                        sectionItems.map { categoryItem ->
                            Category(
                                categoryType =
                                    categoryItem.categoryType
                                        ?: throw IllegalArgumentException(
                                            "Category type cannot be null",
                                        ),
                                categoryName =
                                    categoryItem.categoryName
                                        ?: throw IllegalArgumentException(
                                            "Category name cannot be null",
                                        ),
                                fee =
                                    categoryItem.fee
                                        ?: throw IllegalArgumentException(
                                            "Fee cannot be null",
                                        ),
                                isEnabled = categoryItem.isEnabled ?: false,
                                isFeeDisplayable = categoryItem.feeDisplayable ?: true,
                                tag = categoryItem.tag,
                                icon = typeToIconMapper.toIcon(categoryItem.categoryType),
                                action =
                                    actionMapper.fromServerResponse(categoryItem.action?.nextScreen),
                                requiredData =
                                    categoryItem.requiredData?.map { requiredData ->
                                        RequiredData(
                                            fieldName =
                                                requiredData.fieldName
                                                    ?: throw IllegalArgumentException(
                                                        "Required data fieldName cannot not be null",
                                                    ),
                                            description = requiredData.description ?: "",
                                            defaultValue = requiredData.defaultValue ?: "",
                                            source = requiredData.source ?: "",
                                            dataType = requiredData.dataType,
                                            title = requiredData.title,
                                            hint = requiredData.hint,
                                            subTitle = requiredData.subTitle,
                                        )
                                    } ?: listOf(),
                            )
                        },
                    )
                } ?: listOf()
            // skipChannelCategoryScreen defaults to false when absent. That same defaulted value
            // gates the metadata check, so a missing flag never requires metadata.
            SectionOptions(
                skipChannelCategoryScreen ?: false,
                getSkipChannelCategoryScreenMetadata(
                    skipChannelCategoryScreen ?: false,
                    skipChannelCategoryScreenMetadata,
                ),
                sectionList,
            )
        }
    }
}
