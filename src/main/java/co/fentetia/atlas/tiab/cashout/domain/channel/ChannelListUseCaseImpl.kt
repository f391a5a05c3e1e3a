/*
 * Supplies the channel list by handing the category details straight to the cash-out repository.
 * Anvil binds it to ChannelListUseCase in ActivityScope.
 */
package co.fentetia.atlas.tiab.cashout.domain.channel

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails

import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class ChannelListUseCaseImpl
    @Inject
    constructor(
        private val cashOutRepo: CashOutRepo,
    ) : ChannelListUseCase {
        // Adds no mapping or error handling, so the repository's RequestResult reaches callers
        // unchanged.
        override suspend fun getChannelOptions(categoryDetails: CategoryDetails) = cashOutRepo.getChannelOptionsData(categoryDetails)
    }
