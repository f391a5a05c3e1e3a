/*
 * Keeps cascading dropdown options in local storage and fills it from the remote source only on a
 * miss. syncCascadingDropdownItems returns success at once when options already exist for the key,
 * and otherwise fetches, converts and inserts remote items; localMapper is internal so
 * CascadingDropdownOptionsFlowCollector can reuse it.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSource
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownKeyEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.mappers.CascadingDropdownLocalMapper
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSource
import co.fentetia.atlas.survey.cascadingdropdown.domain.CascadingDropdownRepo
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownKey
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = CascadingDropdownRepo::class, scope = ActivityScope::class)
class CascadingDropdownRepoImpl @Inject constructor(
    private val remoteDataSource: CascadingDropdownRemoteDataSource,
    val localDataSource: CascadingDropdownLocalDataSource,
    internal val localMapper: CascadingDropdownLocalMapper

) : CascadingDropdownRepo {

    override suspend fun syncCascadingDropdownItems(
        context: String,
        parentSelectedItemId: Int?,
        questionId: Int,
        pageId: Int
    ): RequestResult<Unit> {
        // With questionId 7, pageId 2 and no parent selection, the lookup uses key (7, context,
        // null, 2), so options stored under another parent or page do not count as a hit.
        val key = CascadingDropdownKey(
            questionId = questionId,
            context = context,
            parentSelectedItemId = parentSelectedItemId,
            pageId = pageId
        )

        // Check local first
        val localItems = localDataSource.getOptionsByCascadingDropdownKey(
            CascadingDropdownKeyEntity(key.questionId, key.context, key.parentSelectedItemId, key.pageId)
        )

        // Any stored row counts as synced and the remote source is not called, so fresh data needs
        // the stored rows removed first.
        if (localItems.isNotEmpty()) {
            return RequestResult.Success(Unit)
        }

        // Fetch remote if local is empty
        val remoteResult = remoteDataSource.getCascadingDropdownItems(
            context = context,
            parentSelectedItemId = parentSelectedItemId,
            pageId = pageId
        )

        // A remote error is passed on as a new Error with the same throwable, and nothing is
        // written locally.
        when (remoteResult) {
            is RequestResult.Error -> return RequestResult.Error(remoteResult.throwable)
            is RequestResult.Success -> {
                val remoteItems = remoteResult.data
                // Each row takes questionId, context and parentSelectedItemId from this call, and
                // itemId, text, value, isSelected and pageId from the remote item.
                val optionEntities = remoteItems.map {
                    CascadingDropdownOptionEntity(
                        itemId = it.itemId,
                        text = it.text,
                        value = it.value,
                        questionId = questionId,
                        context = context,
                        parentSelectedItemId = parentSelectedItemId,
                        isSelected = it.isSelected,
                        pageId = it.pageId
                    )
                }
                localDataSource.insertOptions(optionEntities)
            }
        }
        return RequestResult.Success(Unit)
    }

    /**
     * Takes no key, so it returns selected rows from every key, converted with the same mapper the
     * flow collector uses.
     */
    override suspend fun getAllSelectedOptions(): List<CascadingDropdownItem> {
        return localMapper.toDomainItems(
            localDataSource.getAllSelectedOptions()
        )
    }
}
