/*
 * Maps the repository's top-up card result to a TopUpCardUiState on the injected dispatcher. A
 * successful result is switched on its status, and any error becomes NotEligible, the same state
 * an ineligible user sees.
 */
package co.fentetia.atlas.topup.domain

import co.fentetia.atlas.topup.data.model.TopUpCard
import co.fentetia.atlas.topup.data.repository.DefaultTopUpCardRepo
import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import co.fentetia.atlas.topup.network.model.TopUpCardStatus
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(ActivityScope::class, boundType = GetTopUpCardUiStateUseCase::class)
public class GetTopUpCardUiStateUseCaseImpl @Inject constructor(
    private val repo: TopUpCardRepo,
    private val dispatcher: CoroutineDispatcher,
) : GetTopUpCardUiStateUseCase {

    override suspend fun invoke(refresh: Boolean): TopUpCardUiState = withContext(dispatcher) {
        // The refresh flag goes to the repository unchanged; callers through the interface get
        // true unless they pass false.
        when (val result = repo.getTopUpCardInfo(refresh)) {
            is RequestResult.Success -> {
                val data: TopUpCard = result.data
                when (data.status) {
                    TopUpCardStatus.ELIGIBLE_BUT_INACTIVE -> TopUpCardUiState.EligibleButInactive(
                        data.limitAmount
                    )

                    // Eligible carries the limit as the offer amount and enables transaction
                    // history when the card has transactions. The stored flag is read with a
                    // default of false, so when nothing has been stored the dialog is offered.
                    TopUpCardStatus.ELIGIBLE -> TopUpCardUiState.Eligible(
                        offerAmount = data.limitAmount,
                        isTransactionsHistoryEnabled = data.hasTransactions,
                        // The takeover dialog is offered only until it has been displayed once.
                        shouldShowTopUpTakeoverDialog = data.status == TopUpCardStatus.ELIGIBLE &&
                                !((repo as DefaultTopUpCardRepo).localDataSource as TopUpSecurePreferences)
                                    .securePreferences
                                    .getBoolean("co.fentetia.atlas.topup.preference.KEY_TOP_UP_DIALOG_DISPLAYED", false)
                    )

                    // Both exhausted statuses share one UI state, which carries no amount.
                    TopUpCardStatus.EXHAUSTED,
                    TopUpCardStatus.EXHAUSTED_OVERDUE -> TopUpCardUiState.Exhausted

                    // Partially exhausted keeps the limit amount; any status not matched above
                    // falls through to NotEligible.
                    TopUpCardStatus.PARTIALLY_EXHAUSTED -> TopUpCardUiState.PartialEligible(
                        data.limitAmount
                    )

                    else -> TopUpCardUiState.NotEligible
                }
            }

            is RequestResult.Error -> TopUpCardUiState.NotEligible
        }
    }
}
