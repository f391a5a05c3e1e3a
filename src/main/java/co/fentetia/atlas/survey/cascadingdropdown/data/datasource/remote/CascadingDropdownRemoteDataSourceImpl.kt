/*
 * Fetches dropdown options from the API on the injected dispatcher and turns the response into
 * domain items. safeApiCall wraps the network call in a RequestResult. A success is repackaged as
 * a pair of page id and response, while an error keeps only its throwable. The result is then
 * handed to mapDataOrDefineError with the mapper.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote

import co.fentetia.atlas.survey.cascadingdropdown.domain.model.CascadingDropdownItem
import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.mappers.CascadingDropdownMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Anvil binds this class as CascadingDropdownRemoteDataSource in the ActivityScope component.
 */
@ContributesBinding(ActivityScope::class, boundType = CascadingDropdownRemoteDataSource::class)
class CascadingDropdownRemoteDataSourceImpl @Inject constructor(
    private val api: CascadingDropdownApi,
    private val mapper: CascadingDropdownMapper,
    private val dispatcher: CoroutineDispatcher
) : CoroutinesDataSourceAtlas(), CascadingDropdownRemoteDataSource {

    /**
     * pageId is never sent to the server, so it is paired with the response here for the
     * mapper to read.
     */
    override suspend fun getCascadingDropdownItems(
        context: String,
        parentSelectedItemId: Int?,
        pageId: Int
    ): RequestResult<List<CascadingDropdownItem>> = (// Attach the page id to the response before mapping
        when (
            val call = safeApiCall(dispatcher) {
                // The error branch builds a new Error rather than returning call, because the
                // success type changes from the raw response to a pair.
                api.fetchCascadingDropdownItems(
                    context,
                    parentSelectedItemId
                )
            }
        ) {
            is RequestResult.Error -> RequestResult.Error(call.throwable)
            is RequestResult.Success -> RequestResult.Success(Pair(pageId, call.data))
        }).mapDataOrDefineError(mapper)
}
