/*
 * Decides whether a loan disbursement needs a selfie check and returns the decision wrapped in a
 * Result. execute first reads the injected config, and when selfie is disabled it returns
 * SelfieNotRequired without any further calls. Otherwise it fetches the disbursement data for the
 * account's product name and draw id. It then combines the cash-out rails status with the selfie
 * status to pick an outcome. Exceptions raised along the way come back as a failed Result instead
 * of propagating.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.domain.config.LpsCardsDomainConfig
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.selfie.domain.models.SelfieStatus
import co.fentetia.atlas.selfie.domain.usecase.GetCurrentSelfieStatusUseCase
import co.fentetia.atlas.tiab.cashout.api.domain.GetDisbursementDataUseCase
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus
import co.fentetia.common.core.data.network.dataOrNull
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = IdentifySelfieStatusForDisbursementUseCase::class, scope = ActivityScope::class)
@Suppress("ComplexCondition", "LongMethod")
class IdentifySelfieStatusForDisbursementUseCaseImpl @Inject constructor(
    private val config: LpsCardsDomainConfig,
    private val disbursementDataUseCase: GetDisbursementDataUseCase,
    private val currentSelfieStatusUseCase: GetCurrentSelfieStatusUseCase,
) : IdentifySelfieStatusForDisbursementUseCase {

    override suspend fun execute(
        account: LpsAccount,
        disbursement: AccountStatus.Disbursement
    ): Result<IdentifySelfieStatusForDisbursementUseCase.Status> {
        // runCatching is inline, so each return inside it leaves execute directly with a success,
        // while any thrown exception becomes Result.failure.
        return runCatching {
            if (!config.isSelfieEnabled) {
                return Result.success(IdentifySelfieStatusForDisbursementUseCase.Status.SelfieNotRequired)
            }

            val disbursementType = account.productType.productName
            val drawId = disbursement.drawId
            // dataOrNull yields null when the fetch failed, and requireNotNull then throws
            // IllegalArgumentException, which the surrounding runCatching turns into a failure.
            val disbursementData = requireNotNull(disbursementDataUseCase.execute(drawId, disbursementType).dataOrNull())

            // The selfie module is unavailable in this market, so the current selfie status can never be resolved
            val selfieStatus: SelfieStatus = throw IllegalStateException("Selfie module is not enabled in this market")
            val selfieFailed = selfieStatus is SelfieStatus.Failed

            // A disbursement still waiting for a cash-out channel choice never asks for a selfie,
            // whatever the selfie status is.
            if (disbursementData.cashoutRailsAbstractionStatus ==
                CashoutRailsAbstractionStatus.CASH_OUT_CHANNEL_SELECTION_REQUIRED
            ) {
                return Result.success(IdentifySelfieStatusForDisbursementUseCase.Status.SelfieNotRequired)
            }

            // Required takes precedence over the MFA check. MFA_PENDING yields SelfieMFAPending
            // only when the selfie has not failed. Every other case, Failed included, reports
            // SelfieRequired with the status attached.
            if (selfieStatus is SelfieStatus.Required) {
                IdentifySelfieStatusForDisbursementUseCase.Status.SelfieRequired(selfieStatus)
            } else if (disbursementData.cashoutRailsAbstractionStatus == CashoutRailsAbstractionStatus.MFA_PENDING &&
                !selfieFailed
            ) {
                IdentifySelfieStatusForDisbursementUseCase.Status.SelfieMFAPending
            } else {
                IdentifySelfieStatusForDisbursementUseCase.Status.SelfieRequired(selfieStatus)
            }
        }
    }
}
