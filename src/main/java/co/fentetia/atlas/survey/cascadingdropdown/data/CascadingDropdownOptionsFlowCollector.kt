/*
 * Receives maps keyed by key entities and re-emits them to the wrapped collector with domain keys
 * and domain item lists, converting items with the repository's localMapper.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownKeyEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownKey
import kotlinx.coroutines.flow.FlowCollector

class CascadingDropdownOptionsFlowCollector(
    private val collector:
        FlowCollector<Map<CascadingDropdownKey, List<CascadingDropdownItem>>>,
    private val repoImpl: CascadingDropdownRepoImpl
) : FlowCollector<Map<CascadingDropdownKeyEntity, List<CascadingDropdownOptionEntity>>> {
    override suspend fun emit(
        value: Map<CascadingDropdownKeyEntity, List<CascadingDropdownOptionEntity>>
    ) {
        // Keys are rebuilt from questionId, context, parentSelectedItemId and pageId; if two
        // entity keys become equal domain keys, mapKeys keeps the later entry's list.
        collector.emit(
            value.mapKeys { (key, _) ->
                CascadingDropdownKey(key.questionId, key.context, key.parentSelectedItemId, key.pageId)
            }
                .mapValues { (_, value) -> repoImpl.localMapper.toDomainItems(value) }
        )
    }
}
