/*
 * Loads a component's node tree by handing the type straight to the injected SDUIRepo; Anvil binds
 * this class to GetGenericComponentDataUseCase in ActivityScope.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@Suppress("detekt:UnusedPrivateMember")
@ContributesBinding(ActivityScope::class)
class GetGenericComponentDataUseCaseImpl @Inject constructor(val repo: SDUIRepo) :
  GetGenericComponentDataUseCase {
  /**
   * The repo's RequestResult<UiNode> is returned as RequestResult<Any>, so callers lose the UiNode
   * type and must check the payload themselves.
   */
  override suspend fun invoke(type: ComponentType): RequestResult<Any> = repo.getComponentData(type)
}
