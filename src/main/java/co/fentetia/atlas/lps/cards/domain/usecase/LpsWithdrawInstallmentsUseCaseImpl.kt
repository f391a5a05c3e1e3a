/*
 * Opens LpsInstallmentsWithdrawalActivity for an account that can draw. The account status travels
 * as an intent extra, and the launch goes through the activity held by the injected navigator.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import android.content.Intent

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalNavigator
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsWithdrawalNavigatorImpl
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import java.io.Serializable

import javax.inject.Inject

@ContributesBinding(boundType = LpsWithdrawInstallmentsUseCase::class, scope = ActivityScope::class)
public class LpsWithdrawInstallmentsUseCaseImpl @Inject constructor(
    private val navigator: LpsInstallmentsWithdrawalNavigator,
) : LpsWithdrawInstallmentsUseCase {
    override fun withdraw(accountStatus: AccountStatus.DrawAvailable) {
        // Precondition: the injected navigator must be an LpsInstallmentsWithdrawalNavigatorImpl,
        // or this cast throws ClassCastException.
        val activity = (navigator as LpsInstallmentsWithdrawalNavigatorImpl).activity
        // Opens the installments withdrawal screen for the given account status
        val intent = Intent(activity, LpsInstallmentsWithdrawalActivity::class.java)
        // The status is stored under the key "account_status", and the cast requires the
        // DrawAvailable instance to be Serializable at runtime.
        intent.putExtra("account_status", accountStatus as Serializable)
        activity.startActivity(intent)
    }
}
