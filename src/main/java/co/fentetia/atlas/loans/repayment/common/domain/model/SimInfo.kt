/*
 * Pairs a mobile network operator with a SIM slot, defaulting to -1.
 */
package co.fentetia.atlas.loans.repayment.common.domain.model

import co.fentetia.atlas.loans.repayment.domain.MnoType

data class SimInfo(val mno: MnoType,val simSlot:Int? = -1)
