/*
 * Supplies the implementation of DisbursementResponseToAggregateHomeStatusMapper for the
 * ActivityScope graph. Dagger builds it with three mappers, one each for cash-out data,
 * disbursement status and confirm-details data.
 */
package co.fentetia.atlas.cashout.mapper

import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper
import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapper
import co.fentetia.atlas.cashout.otp.data.ConfirmDetailsDataToDomainMapper
import co.fentetia.atlas.loans.card.delegates.mapper.DisbursementResponseToAggregateHomeStatusMapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class to its interface in ActivityScope, so anything there that injects
 * DisbursementResponseToAggregateHomeStatusMapper receives this implementation.
 */
@ContributesBinding(ActivityScope::class)
class DisbursementResponseToAggregateHomeStatusMapperImpl @Inject constructor(
    val cashoutDataToDomainMapper: CashoutDataToDomainMapper,
    val cashoutDisbursementStatusMapper: CashoutDisbursementStatusMapper,
    private val confirmDetailsDataToDomainMapper: ConfirmDetailsDataToDomainMapper,
) : DisbursementResponseToAggregateHomeStatusMapper
