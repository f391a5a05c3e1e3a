/*
 * Carries the remote reply for a dropdown's options through the shared base response. Its data
 * holds a list of items, and each item has a numeric id, a name and a value.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.dto

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class CascadingDropdownResponse(
    data: CascadingDropdownData? = null,
    metadata: ResponseMetaDataAtlas? = null
) : BaseResponseAtlas<CascadingDropdownResponse.CascadingDropdownData>(
    data = data,
    metadata = metadata
) {
    data class CascadingDropdownData(
        val optionItems: List<CascadingDropdownItemDto>
    ) : ResponseDataAtlas {
        /**
         * Both data and metadata default to null, so readers must handle either being absent.
         */
        data class CascadingDropdownItemDto(
            val optionItemId: Int,
            val name: String,
            val value: String
        )
    }
}
