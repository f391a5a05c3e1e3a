/*
 * Enumerates installment frequencies; MONTHLY is its only constant.
 */
package co.fentetia.atlas.lps.core.domain.model

enum class LpsInstallmentFrequency {
    MONTHLY
}
