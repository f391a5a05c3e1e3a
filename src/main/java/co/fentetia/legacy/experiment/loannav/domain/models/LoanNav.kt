/*
 * Variants of the LoanNav experiment; getName returns the constant's own name.
 */
package co.fentetia.legacy.experiment.loannav.domain.models

import experiments.variants.api.Variant

enum class LoanNav : Variant {
    Old,
    New;

    override fun getName() = name
}
