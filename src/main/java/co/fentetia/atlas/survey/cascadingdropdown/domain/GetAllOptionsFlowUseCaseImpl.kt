/*
 * Builds a live view of a page's stored options. It reaches past the repository interface to its
 * concrete implementation and that implementation's local data source. It then wraps that data
 * source's DAO flow of grouped options, together with the repository, in a
 * CascadingDropdownOptionsFlow.
 */
package co.fentetia.atlas.survey.cascadingdropdown.domain

import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownOptionsFlow
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownKey
import co.fentetia.dagger.scopes.ActivityScope
import kotlinx.coroutines.flow.Flow

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class GetAllOptionsFlowUseCaseImpl(
    private val repo: CascadingDropdownRepo
) : GetAllOptionsFlowUseCase {

    /** The page's options as the device's table holds them, again on each change of the table. */
    override fun getOptions(pageId: Int): Flow<Map<CascadingDropdownKey, List<CascadingDropdownItem>>> {
        // Both casts throw ClassCastException unless the bound repository is a
        // CascadingDropdownRepoImpl backed by a CascadingDropdownLocalDataSourceImpl, so any other
        // binding fails at this point.
        val repoImpl = repo as CascadingDropdownRepoImpl
        val local = repoImpl.localDataSource as CascadingDropdownLocalDataSourceImpl
        return CascadingDropdownOptionsFlow(local.cascadingDropdownOptionDao.getAllOptionsGroupedFlow(pageId), repoImpl)
    }
}
