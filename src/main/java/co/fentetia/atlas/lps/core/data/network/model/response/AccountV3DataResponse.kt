/*
 * Holds one account's data as received from the network: limits and amounts, fee rates, balances,
 * application tasks, draw request, due schedule, user state, lifecycle dates, partnership and
 * alerts.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import co.fentetia.lps.core.data.network.model.response.Alerts
import java.util.Date

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields, and callers must null-check each value before use.
 */
data class AccountV3DataResponse(
    val accountId: Long? = null,
    val userId: Long? = null,
    val productType: String? = null,
    val accountStatus: String? = null,
    val creditLimit: AmountWithIsoCodeResponse? = null,
    val availableAmount: AmountWithIsoCodeResponse? = null,
    val minimumDrawAmount: AmountWithIsoCodeResponse? = null,
    val feeRates: FeeRateResponse? = null,
    val accumulatedAmounts: AccumulatedAmountsResponse? = null,
    val outstandingBalances: OutstandingBalancesResponse? = null,
    val applicationTasks: List<ApplicationTask>? = null,
    val drawRequest: DrawRequestResponse? = null,
    val dueSchedule: List<DueScheduleItemResponse>? = null,
    val userState: UserState? = null,
    val applicationMetadata: ApplicationMetadataResponse? = null,
    val canReapplyAfter: Date? = null,
    val activatedOn: Date? = null,
    val repaidOn: Date? = null,
    val closedOn: Date? = null,
    val loanPartnership: LoanPartnershipDto? = null,
    val alerts: List<Alerts>? = null,
)
