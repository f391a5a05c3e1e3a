/*
 * Works out whether the holder of an approved account repaid their closed account within the
 * guaranteed limit's allowed days past due. On the IO dispatcher it fetches the closed account and
 * the guaranteed limit concurrently, then returns a copy of the approved status with that flag
 * set. Any unsuccessful fetch or caught exception yields a NetworkResult.Failure.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.GuaranteedLimit
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.NetworkResult
import com.squareup.anvil.annotations.ContributesBinding
import db.SecuritySettings
import di.ActivityScope
import di.LpsScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.joda.time.Days
import org.joda.time.LocalDate

@ContributesBinding(ActivityScope::class)
@ContributesBinding(LpsScope::class, boundType = LpsApprovedStateMapper::class)
class LpsApprovedStateMapperImpl @Inject constructor(
    private val lpsRepository: LpsRepository,
    private val securitySettings: SecuritySettings,
    private val ioDispatcher: CoroutineDispatcher
): LpsApprovedStateMapper {

    private fun isRepaidWithinLimit(closedAccount: LpsAccount, guaranteedLimit: GuaranteedLimit): Boolean {
        // Counts days from the due date to the repaid date: due on the 1st and repaid on the 4th
        // gives 3, and early repayment gives a negative count.
        val daysPastDue = Days.daysBetween(
            LocalDate(closedAccount.dueOn),
            LocalDate(closedAccount.repaidOn)
        ).days

        // The bound is inclusive: with maxDaysPastDue of 3, repaying exactly 3 days late still
        // passes.
        return daysPastDue <= guaranteedLimit.maxDaysPastDue
    }

    override suspend fun mapApprovedState(lpsAccount: LpsAccount): NetworkResult<AccountStatus.Approved> {
        return withContext(ioDispatcher) {
            // The status must already be Approved; this cast sits outside the try, so any other
            // status throws rather than returning a Failure.
            val approved = (lpsAccount.accountStatus as AccountStatus.Approved)
            try {
                val closedAccountDeferred = async { lpsRepository.getAccountByStatus(securitySettings.personId, "closed") }
                val guaranteedLimitDeferred = async { lpsRepository.getGuaranteedLimit(lpsAccount.accountId) }
                val closedAccount = closedAccountDeferred.await()
                val guaranteedLimit = guaranteedLimitDeferred.await()

                // Both lookups must succeed; a failure from either one becomes the same generic
                // Failure.
                if (closedAccount is NetworkResult.Success && guaranteedLimit is NetworkResult.Success) {
                    val repaidWithinLimit = isRepaidWithinLimit(closedAccount.data, guaranteedLimit.data)
                    NetworkResult.Success(approved.copy(isRepaidWithinLimit = repaidWithinLimit))
                } else {
                    NetworkResult.Failure(
                        IllegalStateException("ClosedAccount or GuaranteedLimit not found")
                    )
                }
            } catch (e: Exception) {
                NetworkResult.Failure(e)
            }
        }
    }
}
