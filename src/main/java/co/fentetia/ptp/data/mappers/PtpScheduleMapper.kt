/*
 * Builds the domain PtpSchedule from a schedule response. It requires the data block, the amount
 * owed and a non-empty option list. Each option is mapped into a PtpScheduleOption with a parsed
 * date, its amounts, adjustments converted by AdjustmentMapper, and alert flags. Loan installments
 * go through toInstallments. Any missing required field throws IllegalArgumentException, so no
 * partial schedule is ever returned.
 */
package co.fentetia.ptp.data.mappers

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.ptp.data.models.PtpScheduleResponse
import co.fentetia.ptp.domain.models.PtpSchedule
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.utilities.DateUtils

class PtpScheduleMapper(
    private val adjustmentMapper: AdjustmentMapper,
) : DataToDomainMapper<PtpScheduleResponse, PtpSchedule> {

    override fun mapDataToDomain(input: PtpScheduleResponse): PtpSchedule {
        val data = requireNotNull(input.data) {
            "Ptp schedule data can't be null"
        }
        // toMoney yields null when either the amount or the ISO code is absent, so a gap in either
        // one fails this check.
        val amountOwed = requireNotNull(data.loanDetails?.amountOwed.toMoney()) {
            "Amount owed can't be null"
        }
        // Named arguments run in written order, so the date and final amount are checked before
        // the option itself is required non-null; after that the option is smart-cast and used
        // directly. A null adjustments list becomes empty and null entries are dropped. hasWaiver
        // scans the raw list for the reason code WAIVER_DISCOUNT.
        return PtpSchedule(
            scheduleList = requireNotNull(data.ptpOptions) {
                "Ptp options can't be null"
            }.also {
                // Only an empty list is rejected here; null entries inside the list pass this
                // check and are caught per option during mapping.
                require(it.isNotEmpty()) {
                    "No ptp options available"
                }
            }.map { option ->
                PtpScheduleOption(
                    date = requireNotNull(
                        DateUtils.parseCalendarWithPattern(option?.date, /* pattern= */"yyyy-MM-dd")?.time
                    ) {
                        "Ptp option date can't be null"
                    },
                    finalAmount = requireNotNull(option?.amount?.toMoney()) {
                        "Ptp option amount can't be null"
                    },
                    option = requireNotNull(option) {
                        "Ptp option can't be null"
                    },
                    preAdjustmentsAmount = requireNotNull(option.preAdjustmentAmount.toMoney()) {
                        "Ptp option pre-adjustment amount can't be null"
                    },
                    amountAdjustments = option.adjustments?.filterNotNull()
                        ?.map { adjustment -> adjustmentMapper.mapDataToDomain(adjustment) }
                        ?: emptyList(),
                    alerts = PtpScheduleOption.Alerts(
                        option.alerts?.lateFee ?: false,
                        option.alerts?.nextInstallment ?: false,
                        hasWaiver = option.adjustments?.firstOrNull { adjustment ->
                            adjustment?.reasonCode == "WAIVER_DISCOUNT"
                        } != null
                    )
                )
            },
            loanDueOn = data.loanDueOn,
            baseDate = data.baseDate,
            availableDays = data.promiseDays,
            amount = amountOwed,
            installments = data.loanDetails?.installments.toInstallments()
        )
    }
}
