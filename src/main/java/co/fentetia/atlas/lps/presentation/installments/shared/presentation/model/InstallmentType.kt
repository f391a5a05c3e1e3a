/*
 * Names the installment plan kinds, with Unknown for plans that fit neither.
 */
package co.fentetia.atlas.lps.presentation.installments.shared.presentation.model

enum class InstallmentType {
    SingleInstallment,
    MultipleInstallments,
    Unknown
}
