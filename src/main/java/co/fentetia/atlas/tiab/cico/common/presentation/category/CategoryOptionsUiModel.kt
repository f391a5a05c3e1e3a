/*
 * Screen state: whether to skip the screen, its skip metadata, and its sections.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.category

data class CategoryOptionsUiModel(
    val skipScreen: Boolean,
    val skipScreenMetadata: SkipChannelCategoryScreenMetadataUiModel?,
    val sectionUiModels: List<SectionUiModel>
)
