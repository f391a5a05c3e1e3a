package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao.CascadingDropdownOptionDao
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownKeyEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every method moves its DAO call onto the injected dispatcher with withContext and resumes the
 * caller on its own context afterwards. Lookup by key loads the whole grouped map on each call; a
 * key with no group yields an empty list.
 */
@ContributesBinding(ActivityScope::class)
class CascadingDropdownLocalDataSourceImpl(
    internal val cascadingDropdownOptionDao: CascadingDropdownOptionDao,
    private val dispatcher: CoroutineDispatcher
) : CascadingDropdownLocalDataSource {

    /** Insert list of options*/
    override suspend fun insertOptions(options: List<CascadingDropdownOptionEntity>) {
        withContext(dispatcher) { cascadingDropdownOptionDao.insertOptions(options) }
    }

    /** Get all options with a set key or return empty list*/
    override suspend fun getOptionsByCascadingDropdownKey(
        key: CascadingDropdownKeyEntity
    ): List<CascadingDropdownOptionEntity> =
        withContext(dispatcher) { cascadingDropdownOptionDao.getAllOptionsGrouped()[key] ?: emptyList() }

    /** Get all options that are currently selected*/
    override suspend fun getAllSelectedOptions(): List<CascadingDropdownOptionEntity> =
        withContext(dispatcher) { cascadingDropdownOptionDao.getAllSelectedOptions() }

    /** Delete all options saved in DB*/
    suspend fun deleteAllOptions() {
        // Removes every option, not only those of one dropdown key.
        withContext(dispatcher) { cascadingDropdownOptionDao.deleteAllOptions() }
    }

    /** Mark an option of a question as selected, taking its child questions into account*/
    suspend fun setSelectedOption(itemId: Int, questionId: Int, childQuestionIds: ArrayList<Int>) {
        withContext(dispatcher) {
            // Selection and any clearing of child questions are left entirely to this one DAO
            // call.
            cascadingDropdownOptionDao.setSelectedOption(itemId, questionId, childQuestionIds)
        }
    }
}
