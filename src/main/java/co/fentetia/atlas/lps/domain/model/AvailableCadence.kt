/*
 * Pairs an InstallmentsCadence with a Money starting payment as one value.
 */
package co.fentetia.atlas.lps.domain.model

import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.common.core.domain.models.Money

data class AvailableCadence(
    val cadence: InstallmentsCadence,
    val startingPayment: Money,
)
