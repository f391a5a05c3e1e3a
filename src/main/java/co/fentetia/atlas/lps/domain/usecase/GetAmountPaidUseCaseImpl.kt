package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of [GetAmountPaidUseCase]
 */
@ContributesBinding(scope = ActivityScope::class, boundType = GetAmountPaidUseCase::class)
class GetAmountPaidUseCaseImpl : GetAmountPaidUseCase
