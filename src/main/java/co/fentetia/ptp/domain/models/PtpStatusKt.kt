/*
 * Copies a promise status's two creation flags, field for field, into the shared
 * recovery-availability model.
 */
@file:JvmName("PtpStatusKt")

package co.fentetia.ptp.domain.models

import co.fentetia.common.core.domain.models.RecoveriesProductAvailability

fun PtpStatus.toRecoveriesAvailability() = RecoveriesProductAvailability(
    canCreatePtp = canCreatePtp,
    canCreatePaymentPlan = canCreatePaymentPlan
)
