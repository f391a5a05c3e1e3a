/*
 * Declares the dropdown repository used by the use cases below.
 */
package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.common.core.data.network.RequestResult

interface CascadingDropdownRepo {
    /**
     * Fetches and stores a question's options for a parent selection and reports only success or
     * error, with no data.
     */
    suspend fun syncCascadingDropdownItems(context: String, parentSelectedItemId: Int?, questionId: Int, pageId: Int ): RequestResult<Unit>
    suspend fun getAllSelectedOptions(): List<CascadingDropdownItem>
}
