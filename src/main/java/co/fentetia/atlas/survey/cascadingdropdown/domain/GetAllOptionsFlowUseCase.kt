package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownKey
import kotlinx.coroutines.flow.Flow

/**
 * The stored dropdown options of a survey page, bound to GetAllOptionsFlowUseCaseImpl.
 */
interface GetAllOptionsFlowUseCase {
    fun getOptions(pageId: Int): Flow<Map<CascadingDropdownKey, List<CascadingDropdownItem>>>
}
