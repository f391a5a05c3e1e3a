/*
 * Sets the JVM class name for these top-level functions; toFeeWaiverDomain copies the waiver and
 * rebuilds its Reason as the domain type.
 */
@file:JvmName("LateFeeWaiverKt")

package co.fentetia.atlas.loans.core.loans.data.models

internal fun LateFeeWaiver.toFeeWaiverDomain() =
    co.fentetia.atlas.loans.core.loans.domain.model.LateFeeWaiver(
        waivedOn = waivedOn,
        reason = co.fentetia.atlas.loans.core.loans.domain.model.Reason(
            code = reason.code,
            text = reason.text
        )
    )
