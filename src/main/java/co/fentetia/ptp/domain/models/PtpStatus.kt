/*
 * Parcelable sealed states for a promise to pay, each carrying two flags that say which recovery
 * products can be created.
 */
package co.fentetia.ptp.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every state defaults both flags to false unless the caller sets them.
 */
sealed interface PtpStatus : Parcelable {
    val canCreatePtp: Boolean
    val canCreatePaymentPlan: Boolean

    @Parcelize
    data class NoPtp(
        override val canCreatePtp: Boolean = false,
        override val canCreatePaymentPlan: Boolean = false
    ) : PtpStatus, Parcelable

    @Parcelize
    data class ActivePtp(
        val promisedDate: Date,
        override val canCreatePtp: Boolean = false,
        override val canCreatePaymentPlan: Boolean = false
    ) : PtpStatus, Parcelable
}
