/*
 * Models one payment frequency together with its installment options; both fields are nullable, so
 * a missing key simply leaves null.
 */
package co.fentetia.payment.plans.data.network.models

data class PlanFrequencyOption(
    val frequency: String?,
    val installments: List<InstallmentOptionResponse>?
)
