/*
 * Confirms a draw by turning the chosen amount, payment date and optional installment settings
 * into a PerformDrawData request, then hands it to the repository and returns the repository
 * result unchanged. The consent flow type is fixed at construction, so every draw from one
 * instance carries the same flow type.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.DateUtils
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date

@ContributesBinding(ActivityScope::class, ConfirmDrawUseCase::class)
class ConfirmDrawUseCaseImpl
    constructor(
        private val repo: LpsRepo,
        private val flowType: DrawConsentFlowType,
    ) : ConfirmDrawUseCase {
        override suspend fun confirmDraw(
            productItemId: Long,
            drawAmount: Money,
            paymentDate: Date,
            installments: Int?,
            cadence: InstallmentsCadence?,
        ): RequestResult<Unit> {
            // The amount stays in minor units and is only converted to Double, so 12345 minor
            // units go out as 12345.0. The date is sent as year-month-day text, and a null
            // installment count or cadence passes through as null.
            val data =
                PerformDrawData(
                    accountId = productItemId,
                    amount = drawAmount.minorUnitAmount.toDouble(),
                    currency = drawAmount.currency.isoCode,
                    dueDate = DateUtils.formatDate("yyyy-MM-dd", paymentDate),
                    cycleCount = installments,
                    cadence = cadence,
                    consentFlowType = flowType,
                )
            return repo.draw(data)
        }
    }
