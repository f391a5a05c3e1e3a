/*
 * Closed set of recovery states: an active payment plan, an active ptp with a promised date, or
 * neither; every case is parcelable and reports a ptp status and whether a plan can be created.
 */
package co.fentetia.recoveries.domain

import android.os.Parcelable
import co.fentetia.ptp.domain.models.PtpStatus
import kotlinx.parcelize.Parcelize
import java.util.Date

sealed interface RecoveriesStatus {
    val ptpStatus: PtpStatus
    val canCreatePaymentPlan: Boolean

    /**
     * Each case narrows ptpStatus to one PtpStatus subtype, so the compiler requires an active
     * plan to come with NoPtp.
     */
    @Parcelize
    data class ActivePaymentPlan(
        val paymentPlan: PaymentPlan,
        override val canCreatePaymentPlan: Boolean = false,
        override val ptpStatus: PtpStatus.NoPtp,
    ) : RecoveriesStatus, Parcelable

    @Parcelize
    data class ActivePtp(
        val promisedDate: Date,
        override val canCreatePaymentPlan: Boolean = false,
        override val ptpStatus: PtpStatus.ActivePtp,
    ) : RecoveriesStatus, Parcelable

    /**
     * canCreatePaymentPlan defaults to false in all three cases, so callers must pass true
     * explicitly.
     */
    @Parcelize
    data class NoRecoveries(
        override val canCreatePaymentPlan: Boolean = false,
        override val ptpStatus: PtpStatus.NoPtp,
    ) : RecoveriesStatus, Parcelable
}
