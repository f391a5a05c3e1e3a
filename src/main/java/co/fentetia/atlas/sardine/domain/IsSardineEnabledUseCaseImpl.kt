/*
 * Answers whether Sardine is enabled by asking SardineFlagsRepo on every call, with no caching
 * here; it is bound in AppScope, while the key use cases use ActivityScope.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.data.SardineFlagsRepo
import co.fentetia.atlas.sardine.domain.usecase.IsSardineEnabledUseCase
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = IsSardineEnabledUseCase::class, scope = AppScope::class)
class IsSardineEnabledUseCaseImpl
@Inject constructor(private val sardineFlagsRepo: SardineFlagsRepo) : IsSardineEnabledUseCase {

    override suspend operator fun invoke(): Boolean {
        return sardineFlagsRepo.getSardineEnabled()
    }

}
