package co.fentetia.atlas.lps.presentation.creditlimit

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.domain.models.Money

/**
 * Opens the credit-limit-changed dialog (no file held this navigator; written from
 * LpsShowNewCreditLimitUseCaseImpl's call): [onDismiss] runs once the dialog closes.
 */
interface CreditLimitChangedNavigator {
    fun navigate(creditLimit: Money, isCreditIncreased: Boolean, accountStatus: AccountStatus, onDismiss: () -> Unit)
}

class CreditLimitChangedNavigatorImpl(private val fragmentManager: FragmentManager) : CreditLimitChangedNavigator {
    override fun navigate(creditLimit: Money, isCreditIncreased: Boolean, accountStatus: AccountStatus, onDismiss: () -> Unit) =
        LpsCreditLimitChangedDialogFragment.show(fragmentManager, creditLimit, isCreditIncreased, accountStatus) { onDismiss() }
}
