/*
 * Binds LoanOfferUiStateMapperImpl as the activity-scoped LoanOfferUiStateMapper and exposes its
 * injected LoanTermItemUiConfig, which the loan-terms adapter reads through a cast.
 */
package co.fentetia.atlas.loans.offer.loanterms.presentation.mvp

import co.fentetia.atlas.loans.offer.presentation.config.LoanTermItemUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LoanOfferUiStateMapperImpl @Inject constructor(
    val config: LoanTermItemUiConfig
) : LoanOfferUiStateMapper {
}
