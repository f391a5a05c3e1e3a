/*
 * Converts stored option entities into domain dropdown items. Only item id, text, value, selection
 * flag and page id are carried over, and question id, context and parent selection are dropped.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.mappers

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem

object CascadingDropdownLocalMapper {

    /**
     * Returns one item per entity, in the same order. An empty input gives an empty list.
     */
    fun toDomainItems(
        entities: List<CascadingDropdownOptionEntity>
    ): ArrayList<CascadingDropdownItem> {
        return entities.map { entity ->
            CascadingDropdownItem(
                itemId = entity.itemId,
                text = entity.text,
                value = entity.value,
                isSelected = entity.isSelected,
                pageId = entity.pageId
            )
        } as ArrayList<CascadingDropdownItem>
    }
}
