/*
 * Declares the draw confirmation step. The four-argument overload forwards to the five-argument
 * one with a null cadence, so implementations only write the full form and callers with no cadence
 * can leave it out.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import java.util.Date

interface ConfirmDrawUseCase {
    suspend fun confirmDraw(
        productItemId: Long,
        drawAmount: Money,
        paymentDate: Date,
        installments: Int?,
    ) = confirmDraw(
        productItemId,
        drawAmount,
        paymentDate,
        installments,
        null,
    )

    suspend fun confirmDraw(
        productItemId: Long,
        drawAmount: Money,
        paymentDate: Date,
        installments: Int?,
        cadence: InstallmentsCadence?,
    ): RequestResult<Unit>
}
