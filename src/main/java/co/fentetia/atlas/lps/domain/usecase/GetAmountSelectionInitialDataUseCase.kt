/*
 * Declares a suspending contract that turns draw availability data into the amount selection
 * screen's initial data, reported through a RequestResult.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionInitialData
import co.fentetia.common.core.data.network.RequestResult

interface GetAmountSelectionInitialDataUseCase {
    suspend fun execute(
        drawAvailableData: DrawAvailableData,
    ): RequestResult<AmountSelectionInitialData>
}
