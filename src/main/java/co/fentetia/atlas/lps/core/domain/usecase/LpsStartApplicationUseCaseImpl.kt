package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.LpsApplicationFlow
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LpsStartApplicationUseCaseImpl @Inject constructor(
    override val applicationFlow: LpsApplicationFlow,
) : LpsStartApplicationUseCase {
    override suspend fun startApplication(status: AccountStatus.Application) =
        applicationFlow.startApplication(status)
}
