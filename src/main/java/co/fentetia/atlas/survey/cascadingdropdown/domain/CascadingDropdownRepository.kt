/*
 * Defines the cascading dropdown data contract: a suspending read of selected options, a
 * suspending sync per question and survey returning RequestResult, and a Flow of options keyed by
 * CascadingDropdownKey.
 */
package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownKey
import co.fentetia.common.core.data.network.RequestResult
import java.io.Serializable
import kotlinx.coroutines.flow.Flow

interface CascadingDropdownRepository {
    suspend fun getAllSelectedOptions(): Serializable
    suspend fun syncCascadingDropdownItems(dialCode: String, countryCode: Int?, questionId: Int, surveyId: Int): RequestResult<Unit>
    val allOptionsFlow: Flow<Map<CascadingDropdownKey, Serializable>>
}
