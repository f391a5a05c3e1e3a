package co.fentetia.atlas.tiab.cashin.domain.section

import co.fentetia.atlas.tiab.cashin.domain.CashInRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Holds the repo but declares no members, matching its empty interface.
 */
@ContributesBinding(ActivityScope::class, GetCashInSectionDataUseCase::class)
class GetCashInSectionDataUseCaseImpl @Inject constructor(
    private val cashInRepo: CashInRepo
) : GetCashInSectionDataUseCase
