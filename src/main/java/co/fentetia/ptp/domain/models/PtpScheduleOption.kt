/*
 * Parcelable data for one dated schedule option, keeping the amount before and after its
 * adjustments alongside alert flags and a PtpOption.
 */
package co.fentetia.ptp.domain.models

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import co.fentetia.ptp.data.models.PtpOption
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class PtpScheduleOption(
    val date: Date,
    val preAdjustmentsAmount: Money,
    val amountAdjustments: List<AmountAdjustment>,
    val finalAmount: Money,
    val alerts: Alerts,
    val option: PtpOption
) : Parcelable {

    /**
     * All three flags default to false, so Alerts() with no arguments reports no alert.
     */
    @Parcelize
    data class Alerts(
        val hasLateFee: Boolean = false,
        val includesNextInstallment: Boolean = false,
        val hasWaiver: Boolean = false
    ) : Parcelable
}
