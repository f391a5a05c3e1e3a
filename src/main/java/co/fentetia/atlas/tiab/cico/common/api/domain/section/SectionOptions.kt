package co.fentetia.atlas.tiab.cico.common.api.domain.section

import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.RequiredData

/**
 * A list of sections with their items, plus optional data for skipping the channel category screen.
 *
 * @param skipScreen Whether the channel category screen should be skipped or not.
 * @param skipScreenMetadata The next screen action and default channel category used when skipping the screen.
 * @param sections The sections and their section items.
 * @param defaultSelection The default channel/category pairing, if any.
 **/
data class SectionOptions(
    val skipScreen: Boolean,
    val skipScreenMetadata: SkipChannelCategoryScreenMetadata?,
    val sections: List<Section>,
    val defaultSelection: DefaultSelection? = null
) {
    /**
     * Nullable on SectionOptions and not tied to skipScreen by any check, so readers must handle
     * skipScreen true with null metadata. When present, the action and both defaults are always
     * set.
     */
    data class SkipChannelCategoryScreenMetadata(
        val action: Action.NextScreen,
        val defaultChannelCategoryType: String,
        val defaultChannelCategoryName: String
    )


    /**
     * Every field is non-null; requiredData may still be empty.
     */
    data class DefaultSelection(
        val sectionTitle: String,
        val itemType: String,
        val channelId: String,
        val channelTypeInfo: DefaultChannelTypeInfo,
        val defaultBehavior: String,
        val tag: String,
        val requiredData: List<RequiredData>
    )

    /**
     * Holds a type and name pair, like the default category fields in the skip metadata.
     */
    data class DefaultChannelTypeInfo(
        val type: String,
        val name: String
    )

    /**
     * @param title An optional label for this Section.
     * @param itemList SectionItems belonging to this Section.
     **/
    data class Section(
        val title: String?,
        val itemList: List<SectionItem>
    )
}
