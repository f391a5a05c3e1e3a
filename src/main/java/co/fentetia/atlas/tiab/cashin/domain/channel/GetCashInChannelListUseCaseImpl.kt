/*
 * Holds a CashInRepo as a public property and adds no behaviour of its own; Anvil binds it as
 * GetCashInChannelListUseCase in the activity scope.
 */
package co.fentetia.atlas.tiab.cashin.domain.channel

import co.fentetia.atlas.tiab.cashin.domain.CashInRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = GetCashInChannelListUseCase::class)
class GetCashInChannelListUseCaseImpl @Inject constructor(val cashInRepo: CashInRepo) :
    GetCashInChannelListUseCase
