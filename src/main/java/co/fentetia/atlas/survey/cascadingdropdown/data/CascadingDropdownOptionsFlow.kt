/*
 * Turns a flow of entity maps into a flow of domain maps. Each collect wraps the downstream
 * collector in a fresh CascadingDropdownOptionsFlowCollector and collects the source into it, so
 * nothing runs before collect is called and every collection restarts the source.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownKeyEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps local entity flow to domain model flow.
 * Handles transformation between entities and domain models at repository level.
 */
class CascadingDropdownOptionsFlow(
    private val source: Flow<Map<CascadingDropdownKeyEntity, List<CascadingDropdownOptionEntity>>>,
    private val repoImpl: CascadingDropdownRepoImpl
) : Flow<Map<CascadingDropdownKey, List<CascadingDropdownItem>>> {
    override suspend fun collect(
        collector: FlowCollector<Map<CascadingDropdownKey, List<CascadingDropdownItem>>>
    ) {
        val entityFlowCollector = CascadingDropdownOptionsFlowCollector(
            collector = collector,
            repoImpl = repoImpl
        )
        // Suspends until the source completes or fails; each map it emits is converted before the
        // caller sees it.
        source.collect(entityFlowCollector)
    }
}
