/*
 * Pairs one installments cadence with its starting payment as Money.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money

data class CadencePreviewItem(
    val cadence: InstallmentsCadence,
    val startingPayment: Money,
)
