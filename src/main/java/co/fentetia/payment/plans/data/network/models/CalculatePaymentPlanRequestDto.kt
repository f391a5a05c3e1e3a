/*
 * Groups five non-null plan inputs, including frequencyDays, which the GET call does not send.
 */
package co.fentetia.payment.plans.data.network.models

data class CalculatePaymentPlanRequestDto(
    val balance: Int,
    val firstPaymentDate: String,
    val frequencyDays: Int,
    val frequencyOption: String,
    val numOfInstallments: Int
)
