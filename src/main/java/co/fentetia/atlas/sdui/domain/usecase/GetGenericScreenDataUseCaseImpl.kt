/*
 * Loads a screen's components by delegating to SDUIRepo.getScreenData; Anvil binds it to
 * GetGenericScreenDataUseCase in ActivityScope.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.models.ScreenData
import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class  GetGenericScreenDataUseCaseImpl @Inject constructor(private val repo: SDUIRepo) :  GetGenericScreenDataUseCase {
    /**
     * No caching, retry or error mapping happens here: whatever success or failure the repo
     * returns passes through unchanged, once per call.
     */
    override suspend fun invoke(screen: SDUIScreen): RequestResult<ScreenData> = repo.getScreenData(screen)
}
