/*
 * Builds the ordered list of home tabs. HOME is always first, then CREDIT, WALLET and GROWTH are
 * each added only when their check returns true. The credit and wallet checks start concurrently,
 * while the growth check runs only after both have been awaited.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@ContributesBinding(ActivityScope::class)
class GetVisibleTabsUseCaseImpl
    @Inject
    constructor(
        private val creditDetailsEnabledUseCase: IsCreditDetailsEnabledUseCase,
        private val walletTabEnabledUseCase: IsWalletTabEnabledUseCase,
        private val growthHubEnabledUseCase: IsGrowthHubEnabledUseCase,
    ) : GetVisibleTabsUseCase {
        override suspend fun execute(): List<Tab> =
            coroutineScope {
                // Inside coroutineScope, a failure in either async check cancels the other and is
                // rethrown from execute.
                val isCreditEligible = async { creditDetailsEnabledUseCase.isEnabled() }
                val isWalletEligible = async { walletTabEnabledUseCase.isEnabled() }
                buildList {
                    add(Tab.HOME)
                    if (isCreditEligible.await()) {
                        add(Tab.CREDIT)
                    }
                    if (isWalletEligible.await()) {
                        add(Tab.WALLET)
                    }
                    // This check runs sequentially, after the two awaits. For example, credit
                    // false, wallet true and growth true gives [HOME, WALLET, GROWTH].
                    if (growthHubEnabledUseCase.isEnabled()) {
                        add(Tab.GROWTH)
                    }
                }
            }
    }
