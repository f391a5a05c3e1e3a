/*
 * Decides whether the late-fee pop-up should appear for an account status, and considers only
 * Drawn accounts. For a Drawn account, execute reads a dismissal flag and the last saved late-fee
 * cycle state directly from the dismissal repository's shared preferences. It then passes the
 * drawn status, the flag and the state to the dismissal-component use case. The pop-up shows only
 * when that use case answers true.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsDismissalRepo
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.atlas.lps.core.domain.usecase.ShouldShowDismissalComponentUseCase
import co.fentetia.atlas.lps.core.domain.usecase.ShouldShowDismissalComponentUseCaseImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = ShouldShowLateFeePopUpUseCase::class)
public class ShouldShowLateFeePopUpUseCaseImpl(
    private val dismissalComponentUseCase: ShouldShowDismissalComponentUseCase,
    private val dismissalRepo: LpsDismissalRepo,
) : ShouldShowLateFeePopUpUseCase {

    override public suspend fun execute(accountStatus: AccountStatus): Boolean {
        // Any status other than Drawn returns false without reading storage.
        val drawn = accountStatus as? AccountStatus.Drawn ?: return false

        // Requires the injected repository to be an LpsDismissalRepoImpl backed by an
        // LpsStorageImpl, or these casts throw ClassCastException. A missing key reads as not
        // dismissed.
        val dismissed = ((dismissalRepo as LpsDismissalRepoImpl).lpsStorage as LpsStorageImpl).preferences
            .getBoolean(LateFeeDialogDismissalKey, false)

        // Turns the stored string back into an enum entry by comparing it with each entry's
        // rawValue, and the first match wins. A missing key or an unknown string gives null.
        val lateFeeCycleState: RepaymentSchedule.AmortizationProjection.Cycle.CycleState? =
            (dismissalRepo as LpsDismissalRepoImpl).let { repo ->
                RepaymentSchedule.AmortizationProjection.Cycle.CycleState.entries.firstOrNull { state ->
                    (repo.lpsStorage as LpsStorageImpl).preferences.getString(LastLateFeeCycleStateKey, null) ==
                        state.rawValue
                }
            }

        // The cast requires the component use case to be ShouldShowDismissalComponentUseCaseImpl.
        // Comparing with true turns every other answer into false.
        return (dismissalComponentUseCase as ShouldShowDismissalComponentUseCaseImpl)
            .shouldShowDismissal(drawn, dismissed, lateFeeCycleState) == true
    }
}

private const val LateFeeDialogDismissalKey = "lps_late_fee_dialog_dismissed"

private const val LastLateFeeCycleStateKey = "lps_last_late_fe_cycle_state"
