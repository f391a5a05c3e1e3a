package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as GetGenericComponentDataUseCase within ActivityScope. The repo is
 * supplied through the constructor.
 */
@Suppress("detekt:UnusedPrivateMember")
@ContributesBinding(ActivityScope::class)
class GetGenericComponentDataUseCaseImpl @Inject constructor(val repo: SDUIRepo) :
  GetGenericComponentDataUseCase
