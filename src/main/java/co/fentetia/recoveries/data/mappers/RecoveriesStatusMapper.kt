/*
 * Converts a RecoveriesStatusResponse into one of three RecoveriesStatus cases. The in-app PTP and
 * payment-plan flags come from exact string matches on recoveriesOptions. The promise date is
 * parsed as a UTC timestamp. A parsed promise date takes precedence, a present paymentPlan comes
 * next, and any other response maps to NoRecoveries. Each case also carries a PtpStatus built from
 * the same two flags, and all money fields go through the toMoney helper declared in the same
 * package.
 */
package co.fentetia.recoveries.data.mappers

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.ptp.data.models.RecoveriesStatusResponse
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.recoveries.domain.Installment
import co.fentetia.recoveries.domain.InstallmentStatus
import co.fentetia.recoveries.domain.PaymentPlan
import co.fentetia.recoveries.domain.RecoveriesStatus
import co.fentetia.utilities.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

class RecoveriesStatusMapper :
    DataToDomainMapper<RecoveriesStatusResponse, RecoveriesStatus> {

    override fun mapDataToDomain(input: RecoveriesStatusResponse): RecoveriesStatus {
        // A missing data or options object, or any other string, gives false; for example, null
        // and "PTP_DISABLED" both disable in-app PTP.
        val inAppPtpEnabled = input.data?.recoveriesOptions?.inAppPtp == "PTP_ENABLED"
        val inAppPaymentPlanEnabled =
            input.data?.recoveriesOptions?.inAppPlan == "PLAN_ENABLED"
        val ptpDate = input.data?.promiseToPayDto?.date?.let {
            // The quoted 'Z' is matched as literal text, not as an offset, so setting the UTC zone
            // is what makes the parsed instant correct. A new formatter is built on each call.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
                timeZone = timeZoneUtc
            }
            // When parseCalendar returns null, ptpDate stays null and the mapping falls through to
            // the payment-plan or no-recoveries case.
            DateUtils.parseCalendar(it, dateFormat)?.time
        }
        val paymentPlanDto = input.data?.paymentPlan

        return when {
            // A promise date wins even when the response also contains a payment plan.
            ptpDate != null -> {
                val ptpStatus = PtpStatus.ActivePtp(
                    promisedDate = ptpDate,
                    canCreatePtp = inAppPtpEnabled,
                    canCreatePaymentPlan = inAppPaymentPlanEnabled
                )
                // The promised date is stored both on the status and inside its nested PtpStatus.
                RecoveriesStatus.ActivePtp(
                    promisedDate = ptpDate,
                    canCreatePaymentPlan = inAppPaymentPlanEnabled,
                    ptpStatus = ptpStatus
                )
            }
            paymentPlanDto != null -> {
                // A missing installments list, a null entry or a null dueDate makes requireNotNull
                // throw IllegalArgumentException, which fails the whole mapping. toMoney does the
                // same for null amounts.
                val paymentPlanInstallments = requireNotNull(paymentPlanDto.installments).map { dto ->
                    requireNotNull(dto)
                    Installment(
                        dueDate = requireNotNull(dto.dueDate),
                        installmentAmount = dto.installmentAmount.toMoney(),
                        installmentBalance = dto.installmentBalance.toMoney(),
                        paidAmount = dto.paidAmount.toMoney(),
                        status = when (dto.status) {
                            "FULFILLED" -> InstallmentStatus.FULFILLED
                            "ACTIVE" -> InstallmentStatus.ACTIVE
                            "PAST_DUE" -> InstallmentStatus.PAST_DUE
                            else -> InstallmentStatus.UNKNOWN
                        }
                    )
                }
                // The first installment that is still open, whether on time or overdue
                val activeInstallmentIndex = paymentPlanInstallments.indexOfFirst {
                    it.status == InstallmentStatus.ACTIVE || it.status == InstallmentStatus.PAST_DUE
                }
                val paymentPlan = PaymentPlan(
                    dueDate = requireNotNull(paymentPlanDto.dueDate),
                    id = requireNotNull(paymentPlanDto.id),
                    installments = paymentPlanInstallments,
                    nextInstallment = paymentPlanInstallments[activeInstallmentIndex],
                    nextInstallmentIndex = activeInstallmentIndex,
                    paidAmount = paymentPlanDto.paidAmount.toMoney(),
                    planAmount = paymentPlanDto.planAmount.toMoney(),
                    planBalance = paymentPlanDto.planBalance.toMoney(),
                )
                // No promise exists in this branch, so NoPtp accompanies the active plan.
                val ptpStatus = PtpStatus.NoPtp(
                    canCreatePtp = inAppPtpEnabled,
                    canCreatePaymentPlan = inAppPaymentPlanEnabled
                )
                RecoveriesStatus.ActivePaymentPlan(
                    paymentPlan = paymentPlan,
                    canCreatePaymentPlan = inAppPaymentPlanEnabled,
                    ptpStatus = ptpStatus
                )
            }
            else -> {
                val ptpStatus = PtpStatus.NoPtp(
                    canCreatePtp = inAppPtpEnabled,
                    canCreatePaymentPlan = inAppPaymentPlanEnabled
                )
                RecoveriesStatus.NoRecoveries(
                    canCreatePaymentPlan = inAppPaymentPlanEnabled,
                    ptpStatus = ptpStatus
                )
            }
        }
    }
}
