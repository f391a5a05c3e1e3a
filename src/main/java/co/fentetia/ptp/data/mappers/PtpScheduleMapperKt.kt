/*
 * Extension helpers that turn nullable response amounts into Money and raw installment lists into
 * domain Installments. An installment that lacks a due date, a state or a complete amount is
 * silently skipped rather than failing the mapping.
 */
@file:JvmName("PtpScheduleMapperKt")

package co.fentetia.ptp.data.mappers

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.ptp.data.models.PtpOption
import co.fentetia.ptp.data.models.PtpScheduleResponse
import co.fentetia.ptp.domain.models.Installment
import java.util.Date

/**
 * A null list gives an empty list. A state string that matches no State.rawValue falls back to
 * DUE, so that entry is kept rather than dropped.
 */
fun List<PtpScheduleResponse.Installment?>?.toInstallments(): List<Installment> =
    this?.filterNotNull()?.mapNotNull { installment ->
        val date: Date = installment.dueOn ?: return@mapNotNull null
        val state = installment.state ?: return@mapNotNull null
        val amount = installment.totalAmount.toMoneyOrNull() ?: return@mapNotNull null
        Installment(
            dueOn = date,
            totalAmount = amount,
            state = Installment.State.entries.firstOrNull { it.rawValue == state }
                ?: Installment.State.DUE,
        )
    } ?: emptyList()

/**
 * Alias that gives the same result as toMoneyOrNull.
 */
fun PtpOption.Amount?.toMoney(): Money? = toMoneyOrNull()

fun PtpOption.Amount?.toMoneyOrNull(): Money? {
    val amount = this?.amount
    val isoCode = this?.isoCode
    if (amount == null || isoCode == null) {
        return null
    }
    return Money.fromMinorUnit(amount, Currency.fromIsoCode(isoCode))
}
