/*
 * Holds the activity, account and PTP status that the card variants here are built from; as a data
 * class, equality compares all three.
 */
package co.fentetia.atlas.lps.cards.lpscard

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.ptp.domain.models.PtpStatus

data class LpsCardData(
  val activity: FragmentActivity,
  val lpsAccount: LpsAccount,
  val ptpStatus: PtpStatus
)
