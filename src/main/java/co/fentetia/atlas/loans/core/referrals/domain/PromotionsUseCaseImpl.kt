/*
 * Supplies active rewards to callers of PromotionsUseCase, and only goes to the data source when
 * the config enables promotions.
 */
package co.fentetia.atlas.loans.core.referrals.domain

import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataSource
import co.fentetia.atlas.loans.core.referrals.domain.config.LoansCoreDomainConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.domain.acceptance.PromotionsUseCase
import co.fentetia.loan.domain.acceptance.models.ActiveRewards
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single

/**
 * Anvil binds this class as the PromotionsUseCase implementation in ActivityScope.
 */
@ContributesBinding(ActivityScope::class, boundType = PromotionsUseCase::class)
class PromotionsUseCaseImpl(
  private val dataSource: PromotionsDataSource,
  private val config: LoansCoreDomainConfig
) : PromotionsUseCase {

  override fun fetchActiveRewards(): Single<ActiveRewards> {
    return if (config.isPromotionsEnabled) {
      dataSource.retrieveActiveRewards()
    } else {
      // When promotions are off, no request is made and callers at once get a result with a null
      // amount.
      Single.just(ActiveRewards(amount = null))
    }
  }
}
