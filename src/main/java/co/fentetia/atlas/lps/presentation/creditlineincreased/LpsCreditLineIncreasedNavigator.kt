package co.fentetia.atlas.lps.presentation.creditlineincreased

import alerts.AlertListener
import androidx.fragment.app.FragmentManager

/**
 * Opens the credit-line-increased sheet (no file held this navigator; written from
 * LpsShowNewCreditLimitUseCaseImpl's call); the sheet tells [alertListener] of the alert it closes.
 */
interface LpsCreditLineIncreasedNavigator {
    fun navigate(data: LpsCreditLineIncreasedData)
}

class LpsCreditLineIncreasedNavigatorImpl(
    private val fragmentManager: FragmentManager,
    private val alertListener: AlertListener,
) : LpsCreditLineIncreasedNavigator {
    override fun navigate(data: LpsCreditLineIncreasedData) = LpsCreditLineIncreasedDialog.show(fragmentManager, alertListener, data)
}
