/*
 * Turns a fetched options response, paired with a number, into domain dropdown items, and copies
 * the pair's first value into every item.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.mappers

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.dto.CascadingDropdownResponse
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class CascadingDropdownMapper :
    DataToDomainMapper<Pair<Int, CascadingDropdownResponse>, List<CascadingDropdownItem>> {
    override fun mapDataToDomain(
        input: Pair<Int, CascadingDropdownResponse>
    ): List<CascadingDropdownItem> {
        // A missing data block or item list yields an empty list rather than an error. For
        // example, the pair (7, response with two items) gives two items, each built with false
        // and 7 as its last two arguments.
        return input.second.data?.optionItems?.map { dto ->
            CascadingDropdownItem(
                dto.optionItemId,
                dto.name,
                dto.value,
                false,
                input.first
            )
        } ?: emptyList()
    }
}
