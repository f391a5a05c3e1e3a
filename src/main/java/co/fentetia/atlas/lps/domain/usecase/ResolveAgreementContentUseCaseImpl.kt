package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = ResolveAgreementContentUseCase::class, scope = ActivityScope::class)
class ResolveAgreementContentUseCaseImpl : ResolveAgreementContentUseCase {
    /**
     * An empty companion gives companion extensions something to attach to.
     */
    companion object
}
