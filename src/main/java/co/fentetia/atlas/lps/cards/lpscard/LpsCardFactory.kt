/*
 * Defines how callers obtain a card view: either from an activity, account and PTP status, or, for
 * a drawn account, from the drawn status alone; both return a plain View.
 */
package co.fentetia.atlas.lps.cards.lpscard

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.ptp.domain.models.PtpStatus

interface LpsCardFactory {
  fun createCard(
    activity: FragmentActivity, lpsAccount: LpsAccount,
    ptpStatus: PtpStatus
  ): View

  fun createDrawnCard(activity: FragmentActivity, drawn: AccountStatus.Drawn): View
}
