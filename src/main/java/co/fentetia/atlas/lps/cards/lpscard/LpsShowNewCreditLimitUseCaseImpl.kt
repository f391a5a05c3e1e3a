/*
 * Decides which credit-limit screen, if any, to show for an account. showNewCreditLimit checks
 * eligibility against the product type from lpsStorage, then takes the first CREDIT_LIMIT_CHANGED
 * alert and the first CREDIT_INCREASE alert. A limit-changed alert wins: its dialog is shown, and
 * any increase alert is handed straight to onDialogDismissed. An increase alert alone opens the
 * increase screen, and with neither alert a log line is written.
 */
package co.fentetia.atlas.lps.cards.lpscard

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.AlertData
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.Type
import co.fentetia.atlas.lps.presentation.creditlimit.CreditLimitChangedNavigator
import co.fentetia.atlas.lps.presentation.creditlineincreased.LpsCreditLineIncreasedData
import co.fentetia.atlas.lps.presentation.creditlineincreased.LpsCreditLineIncreasedNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import scope.ActivityScope

import co.fentetia.atlas.lps.core.data.local.LpsStorage

@ContributesBinding(scope = ActivityScope::class)
class LpsShowNewCreditLimitUseCaseImpl @Inject constructor(
    private val creditLimitChangedNavigator: CreditLimitChangedNavigator,
    private val creditLimitIncreasedNavigator: LpsCreditLineIncreasedNavigator,
    private val lpsStorage: LpsStorage
) : LpsShowNewCreditLimitUseCase {

    /**
     * INSTALLMENTS needs DrawAvailable and ONE_DRAW needs Approved; any other product type gives
     * false, so nothing is shown.
     */
    private fun isEligibleForProduct(accountStatus: AccountStatus): Boolean =
        when (lpsStorage.getProductType()) {
            ProductType.INSTALLMENTS -> accountStatus is AccountStatus.DrawAvailable
            ProductType.ONE_DRAW -> accountStatus is AccountStatus.Approved
            else -> false
        }

    /**
     * requireNotNull throws IllegalArgumentException when the alert has no new amount.
     */
    private fun showCreditLineIncreased(alert: AlertData) {
        creditLimitIncreasedNavigator.navigate(
            LpsCreditLineIncreasedData(
                alert.alertId,
                requireNotNull(alert.newAmountAfterCreditIncrease)
            )
        )
    }

    private fun showCreditLimitChangedDialog(
        creditLimit: Money,
        accountStatus: AccountStatus,
        alert: AlertData,
        onDialogDismissed: (alertId: Long) -> Unit
    ) {
        // The flag is true only for an INCREASED change status; a null creditLimitChanged gives
        // false. Dismissing the dialog passes this alert's id back to the caller.
        creditLimitChangedNavigator.navigate(
            creditLimit,
            alert.creditLimitChanged?.changeStatus == AlertData.CreditLimitChanged.CreditLimitChangedStatus.INCREASED,
            accountStatus
        ) { onDialogDismissed(alert.alertId) }
    }

    override fun showNewCreditLimit(account: LpsAccount, onDialogDismissed: (alertId: Long) -> Unit) {
        if (!isEligibleForProduct(account.accountStatus)) return
        val alerts = account.alertData

        // A null or empty alert list stops here.
        if (alerts.isNullOrEmpty()) return

        // Only the first alert of each type counts; later duplicates are ignored.
        val creditLimitChangedAlert = alerts.firstOrNull { it.type == Type.CREDIT_LIMIT_CHANGED }
        val creditLimitIncreaseAlert = alerts.firstOrNull { it.type == Type.CREDIT_INCREASE }

        when {
            creditLimitChangedAlert != null -> {
                showCreditLimitChangedDialog(
                    creditLimit = account.creditLimit,
                    accountStatus = account.accountStatus,
                    alert = creditLimitChangedAlert,
                    onDialogDismissed = onDialogDismissed
                )
                // The increase alert's id is passed on at once, without waiting for the dialog, so
                // the caller gets it even though its screen is never shown.
                if (creditLimitIncreaseAlert != null) onDialogDismissed(creditLimitIncreaseAlert.alertId)
            }

            creditLimitIncreaseAlert != null -> showCreditLineIncreased(creditLimitIncreaseAlert)
            else -> Logger.log(this, "There is no alert found")
        }
    }
}
