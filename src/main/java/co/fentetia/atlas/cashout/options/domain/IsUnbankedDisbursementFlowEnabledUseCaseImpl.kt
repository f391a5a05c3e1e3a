/*
 * Decides whether the unbanked disbursement flow is enabled and caches the answer in the local
 * flag preferences. It reaches those preferences by casting the repo and its local data source to
 * their concrete classes. On the first call it reads the pilot flag from Ecp and combines it with
 * the repeat-borrower check. Every later call returns the stored Boolean without checking either
 * source again.
 */
package co.fentetia.atlas.cashout.options.domain

import co.fentetia.atlas.cashout.options.data.CashOutExperimentsRepoImpl
import co.fentetia.atlas.cashout.options.data.datasource.CashOutFeatureFlagLocalDataSourceImpl
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCase
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ecp.experiencecontrolplatform.Ecp
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.OxxoCashDisbursementPilotFlag
import co.fentetia.kotlinextensions.putBoolean

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class IsUnbankedDisbursementFlowEnabledUseCaseImpl(
        val checkRepeatBorrowerUseCase: CheckRepeatBorrowerUseCase,
        val cashOutExperimentsRepo: CashOutExperimentsRepo
) : IsUnbankedDisbursementFlowEnabledUseCase {

    override suspend fun execute(): Boolean {
        // Both casts throw ClassCastException if a different CashOutExperimentsRepo or local data
        // source implementation is bound.
        val cashOutExperimentsRepoImpl = cashOutExperimentsRepo as CashOutExperimentsRepoImpl
        val preferences =
                (cashOutExperimentsRepoImpl.localDataSource as CashOutFeatureFlagLocalDataSourceImpl)
                        .preferences

        // A previously stored decision is reused instead of being evaluated again
        if (preferences.contains("pref_key_oxxo_cash_out_flag") == true) {
            return preferences.getBoolean("pref_key_oxxo_cash_out_flag", false)
        }

        // The third argument carries the value "off"; only an exact "on" variant can enable the
        // flow.
        val experimentVariant =
                Ecp.getFlag(OxxoCashDisbursementPilotFlag::class.java, null, OxxoCashDisbursementPilotFlag("off")).value
        val checkRepeatBorrowerUseCaseImpl = checkRepeatBorrowerUseCase as CheckRepeatBorrowerUseCaseImpl
        val isRepeatBorrower = checkRepeatBorrowerUseCaseImpl.invoke()
        // Example: variant "on" with isRepeatBorrower false gives true. A variant of "on" with a
        // repeat borrower, or any variant other than "on", gives false.
        val cashOutFlag = experimentVariant == "on" && !isRepeatBorrower

        // False results are stored too. A user who was turned away stays disabled on later calls,
        // even if the variant or borrower status changes.
        preferences.putBoolean("pref_key_oxxo_cash_out_flag", cashOutFlag)

        return cashOutFlag
    }
}
