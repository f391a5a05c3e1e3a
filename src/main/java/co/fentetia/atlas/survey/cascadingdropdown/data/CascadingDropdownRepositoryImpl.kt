/*
 * Keeps cascading dropdown options in a local store and fills that store from a remote source on
 * demand. syncCascadingDropdownItems builds a key from its arguments and calls the remote source
 * only when the store has no options for that key, then saves whatever it fetched.
 * getAllSelectedOptions and allOptionsFlow read only the store and convert entities through
 * localMapper, so remote data becomes visible only after a sync has inserted it.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSource
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownKeyEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.mappers.CascadingDropdownLocalMapper
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSource
import co.fentetia.atlas.survey.cascadingdropdown.domain.CascadingDropdownRepository
import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownKey
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ContributesBinding(scope = ActivityScope::class, boundType = CascadingDropdownRepository::class)
class CascadingDropdownRepositoryImpl @Inject constructor(
    private val remoteDataSource: CascadingDropdownRemoteDataSource,
    private val localDataSource: CascadingDropdownLocalDataSource,
    private val localMapper: CascadingDropdownLocalMapper,
) : CascadingDropdownRepository {
    /**
     * Loads all selected option entities from the store and hands the whole list to localMapper,
     * returning its Serializable result.
     */
    override suspend fun getAllSelectedOptions(): Serializable {
        val entities = localDataSource.getAllSelectedOptions()
        return localMapper.mapToDomain(entities)
    }

    override suspend fun syncCascadingDropdownItems(
        dialCode: String,
        countryCode: Int?,
        questionId: Int,
        surveyId: Int
    ): RequestResult<Unit> {
        // dialCode becomes the key's context, countryCode becomes parentSelectedItemId, and
        // surveyId fills pageId.
        val key = CascadingDropdownKey(
            questionId = questionId,
            context = dialCode,
            parentSelectedItemId = countryCode,
            pageId = surveyId
        )
        // Only fetch from remote when nothing is cached for this key yet.
        val isEmpty = localDataSource.getOptions(key.toEntity()).isEmpty()
        // On a cache hit, for example when the store already holds three options for this key, the
        // method returns Success(Unit) and never calls the remote source.
        return if (!isEmpty) {
            RequestResult.Success(Unit)
        } else {
            val remoteResult = remoteDataSource.fetchCascadingDropdownItems(dialCode, countryCode, surveyId)
            if (remoteResult is RequestResult.Success) {
                val domainModels = remoteResult.data
                // Each remote item is stored under the caller's questionId, dialCode and
                // countryCode, but its pageId comes from the remote item itself.
                val entities = domainModels.map { model ->
                    CascadingDropdownOptionEntity(
                        itemId = model.itemId,
                        itemText = model.text,
                        itemValue = model.value,
                        questionId = questionId,
                        context = dialCode,
                        parentSelectedItemId = countryCode,
                        isSelected = model.isSelected,
                        pageId = model.pageId
                    )
                }
                localDataSource.insertOptions(entities)
            }
            // Only the outcome is returned: the fetched data is dropped from Success, and an Error
            // passes its error on without touching the store.
            when (remoteResult) {
                is RequestResult.Success -> RequestResult.Success(Unit)
                is RequestResult.Error -> RequestResult.Error(remoteResult.error)
            }
        }
    }

    /**
     * Each access builds a new Flow over the store, and every emitted map gets domain keys and
     * mapped values. If two entity keys convert to equal domain keys, the later one wins in
     * mapKeys.
     */
    override val allOptionsFlow: Flow<Map<CascadingDropdownKey, Serializable>>
        get() = localDataSource.getAllOptionsFlow().map { map ->
            map.mapKeys { (entityKey, _) ->
                CascadingDropdownKey(
                    questionId = entityKey.questionId,
                    context = entityKey.context,
                    parentSelectedItemId = entityKey.parentSelectedItemId,
                    pageId = entityKey.pageId
                )
            }.mapValues { (_, options) ->
                localMapper.mapToDomain(options)
            }
        }
    /**
     * Copies the domain key to the entity key field for field, the reverse of the conversion in
     * allOptionsFlow, so both must change together.
     */
    private fun CascadingDropdownKey.toEntity() = CascadingDropdownKeyEntity(
        questionId = questionId,
        context = context,
        parentSelectedItemId = parentSelectedItemId,
        pageId = pageId
    )
}
