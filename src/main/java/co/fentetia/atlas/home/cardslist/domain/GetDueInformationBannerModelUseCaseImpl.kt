/*
 * Decides whether a drawn line-of-credit account gets the due-information banner. It reads the
 * dismissed flag and the last cycle state straight from the preferences behind the storage of
 * LpsDismissalRepoImpl, which it reaches by casting the injected repo and its storage to their
 * concrete classes. It then passes both values, with the Drawn status, to
 * ShouldShowDismissalComponentUseCase. Only a true answer from that check produces a banner model
 * that wraps the account and its status.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.DueInformationBannerCardModel
import co.fentetia.atlas.lps.core.data.LpsDismissalRepo
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.atlas.lps.core.domain.usecase.ShouldShowDismissalComponentUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = GetDueInformationBannerModelUseCase::class, scope = ActivityScope::class)
class GetDueInformationBannerModelUseCaseImpl @Inject constructor(
    private val shouldShowDismissalComponentUseCase: ShouldShowDismissalComponentUseCase,
    private val dismissalRepo: LpsDismissalRepo,
): GetDueInformationBannerModelUseCase {
    override suspend fun execute(lpsAccount: LpsAccount): DueInformationBannerCardModel? {
        // Any status other than AccountStatus.Drawn returns null here, before the preferences are
        // read.
        val drawn = lpsAccount.accountStatus as? AccountStatus.Drawn ?: return null

        // getBoolean falls back to false when the key is absent, so an account whose banner was
        // never dismissed counts as not dismissed.
        val cardDismissalStatus = ((dismissalRepo as LpsDismissalRepoImpl).lpsStorage as LpsStorageImpl).preferences
            .getBoolean("lps_due_information_card_dismissed", false)
        // The stored raw value is matched against every known cycle state
        val lastCycleState = RepaymentSchedule.AmortizationProjection.Cycle.CycleState.entries.firstOrNull {
            ((dismissalRepo as LpsDismissalRepoImpl).lpsStorage as LpsStorageImpl).preferences
                .getString("lps_last_cycle_state", null) == it.rawValue
        }

        // Comparing with == true makes a false or null answer give no banner. For example, a
        // stored state that matches no entry leaves lastCycleState null, and the model is still
        // built only if the check answers true.
        return if (shouldShowDismissalComponentUseCase.shouldShowDismissal(drawn, cardDismissalStatus, lastCycleState) == true
        ) DueInformationBannerCardModel(
            data = lpsAccount,
            accountStatus = drawn
        ) else null
    }
}
