/*
 * Defines how dropdown items are loaded remotely by context, parent selection and page.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote

import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.common.core.data.network.RequestResult

interface CascadingDropdownRemoteDataSource {
    /**
     * Returns either the mapped items or an error wrapped in RequestResult.
     */
    suspend fun getCascadingDropdownItems(
        context: String,
        parentSelectedItemId: Int?,
        pageId: Int
    ): RequestResult<List<CascadingDropdownItem>>
}
