/*
 * Holds a processing fee as a rate together with its Money amount.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.common.core.domain.models.Money

data class ProcessingFee(val rate: Double, val amount: Money)
